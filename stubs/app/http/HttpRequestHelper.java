package app.http;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Stand-in for the Cardinal 3DS SDK's POST request holder (not served by any registry): the
 * address, headers, timeout and body of one request, the streams app.net.HttpPostTask opens for
 * it, and the callbacks that hear how it ended.
 */
public abstract class HttpRequestHelper {
    public String url;
    public final Map<String, String> headers = new HashMap<>();
    /** Connect and read timeout, in milliseconds. */
    public int timeout;
    public PayloadType payloadType = PayloadType.JSON;
    public String body;
    public byte[] josePayload;
    public HttpsURLConnection connection;
    public OutputStreamWriter writer;
    public DataOutputStream dataStream;

    /** The body of a 200 answer. */
    public abstract void onResponse(String response);

    /** Any other status. */
    public abstract void onHttpError(int status);

    public abstract void onError(Exception e, ErrorKind kind);

    public static String getUrl(HttpRequestHelper helper) {
        return helper.url;
    }

    public static Map<String, String> getHeaders(HttpRequestHelper helper) {
        return helper.headers;
    }

    public static int getTimeout(HttpRequestHelper helper) {
        return helper.timeout;
    }

    public static PayloadType getPayloadType(HttpRequestHelper helper) {
        return helper.payloadType;
    }

    public static String getBody(HttpRequestHelper helper) {
        return helper.body;
    }

    public static byte[] getJosePayload(HttpRequestHelper helper) {
        return helper.josePayload;
    }

    public static HttpsURLConnection getConnection(HttpRequestHelper helper) {
        return helper.connection;
    }

    public static void setConnection(HttpRequestHelper helper, HttpsURLConnection connection) {
        helper.connection = connection;
    }

    public static OutputStreamWriter getWriter(HttpRequestHelper helper) {
        return helper.writer;
    }

    public static void setWriter(HttpRequestHelper helper, OutputStreamWriter writer) {
        helper.writer = writer;
    }

    public static DataOutputStream getDataStream(HttpRequestHelper helper) {
        return helper.dataStream;
    }

    public static void setDataStream(HttpRequestHelper helper, DataOutputStream dataStream) {
        helper.dataStream = dataStream;
    }
}
