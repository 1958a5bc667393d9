/*
 * Adds two headers to every request before passing it on: one whose name and value are both
 * decoded from Base64 constants on each call, and Accept set to application/json.
 */
package app.ads.playback;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {

        Request original = chain.request();

        String enc = "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs";
        byte[] decode = Base64.decode(enc.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        String Stenc = new String(decode);

        String label = ("QXV0aG9yaXphdGlvbg==");
        byte[] decodedLabelBytes = Base64.decode(label, Base64.DEFAULT);
        String headerName = new String(decodedLabelBytes);

        // The original request is left as it is: newBuilder works on a copy, and addHeader appends
        // rather than replacing existing values.
        Request request = original.newBuilder()
                .addHeader(headerName, Stenc)
                .addHeader("Accept", "application/json")
                .build();

        return chain.proceed(request);
    }
}
