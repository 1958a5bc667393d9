/*
 * Runs one of two jobs on a worker thread: it either invokes a Worker's callback or sends an HTTPS
 * POST described by an HttpRequestHelper. The POST path reads the URL, headers, timeout and body
 * from the helper. It stores the connection, writer or data stream back into the helper, so the
 * cleanup code can find them after a success or a failure. The outcome goes back to the same
 * helper through onResponse, onHttpError or onError. Two static counters are stepped along each
 * path; every instance shares them.
 */
package app.net;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import app.http.ErrorKind;
import app.http.HttpRequestHelper;
import app.http.PayloadType;

public final class HttpPostTask implements Runnable {
    // Counters stepped along every path; their parity selects the guarded branches below.
    public static int flowCounter;
    /**
     * Starts at 1. Because the field is static, every instance and every thread reads and writes
     * this same value, together with flowCounter.
     */
    public static int flowSeed = 1;
    /**
     * Selects the job in run: 0 invokes the Worker callback, and any other value sends the POST.
     */
    public final int mode;
    /**
     * Holds a Worker in mode 0 and an HttpRequestHelper in mode 1, because post casts it to that
     * type. The no-argument constructor leaves it null, so it must be assigned before run is
     * called.
     */
    public Object target;

    /**
     * Builds a task in POST mode with no target yet.
     */
    public HttpPostTask() {
        mode = 1;
    }

    /**
     * Builds a task whose run only forwards to the worker's callback.
     */
    public HttpPostTask(Worker worker) {
        mode = 0;
        this.target = worker;
    }

    /**
     * Sends the request, delivers the outcome to the helper, and then always tears down the
     * connection and streams. The cleanup branch is chosen by which expected exception, if any,
     * was caught. If anything else escapes, the outer handler does the same cleanup and rethrows
     * it.
     */
    private void post() {
        HttpRequestHelper httpRequestHelper = (HttpRequestHelper) this.target;
        BufferedReader bufferedReader = null;
        // Set once one of the expected network errors has been reported.
        ErrorKind handled = null;
        try {
            try {
                // The cast requires the URL to open an HTTPS connection. For any other connection
                // type, ClassCastException reaches the outer Throwable handler. The connection is
                // saved in the helper so that every cleanup path can disconnect it.
                HttpRequestHelper.setConnection(httpRequestHelper, (HttpsURLConnection) new URL(HttpRequestHelper.getUrl(httpRequestHelper)).openConnection());
                HttpRequestHelper.getConnection(httpRequestHelper).setRequestMethod("POST");
                // Content-Type and Accept come from the helper's header map, so the caller must
                // put both keys in it.
                HttpRequestHelper.getConnection(httpRequestHelper).setRequestProperty("Content-Type", (String) HttpRequestHelper.getHeaders(httpRequestHelper).get("Content-Type"));
                HttpRequestHelper.getConnection(httpRequestHelper).setRequestProperty("Accept", (String) HttpRequestHelper.getHeaders(httpRequestHelper).get("Accept"));
                // One timeout value, in milliseconds, is used for both reading and connecting.
                // Under URLConnection rules, 0 means wait indefinitely.
                HttpRequestHelper.getConnection(httpRequestHelper).setReadTimeout(HttpRequestHelper.getTimeout(httpRequestHelper));
                HttpRequestHelper.getConnection(httpRequestHelper).setConnectTimeout(HttpRequestHelper.getTimeout(httpRequestHelper));
                // The charset header is sent only when the map holds that key. Both branches below
                // set the same property.
                if (HttpRequestHelper.getHeaders(httpRequestHelper).containsKey("charset")) {
                    int i = flowSeed + 85;
                    flowCounter = i % 128;
                    if (i % 2 != 0) {
                        HttpRequestHelper.getConnection(httpRequestHelper).setRequestProperty("charset", (String) HttpRequestHelper.getHeaders(httpRequestHelper).get("charset"));
                        int trap = 3 / 0;
                    } else {
                        HttpRequestHelper.getConnection(httpRequestHelper).setRequestProperty("charset", (String) HttpRequestHelper.getHeaders(httpRequestHelper).get("charset"));
                    }
                }
                // A JOSE payload is written as raw bytes through a DataOutputStream. Any other
                // payload type is written as the body string through an OutputStreamWriter, which
                // uses the platform default charset.
                if (HttpRequestHelper.getPayloadType(httpRequestHelper) == PayloadType.JOSE) {
                    HttpRequestHelper.setDataStream(httpRequestHelper, new DataOutputStream(HttpRequestHelper.getConnection(httpRequestHelper).getOutputStream()));
                    OutputStream stream = HttpRequestHelper.getDataStream(httpRequestHelper);
                    stream.write(HttpRequestHelper.getJosePayload(httpRequestHelper));
                    // The stream is flushed but left open, because the cleanup code closes it
                    // later through the helper.
                    HttpRequestHelper.getDataStream(httpRequestHelper).flush();
                } else {
                    HttpRequestHelper.setWriter(httpRequestHelper, new OutputStreamWriter(HttpRequestHelper.getConnection(httpRequestHelper).getOutputStream()));
                    HttpRequestHelper.getWriter(httpRequestHelper).write(HttpRequestHelper.getBody(httpRequestHelper));
                    // The flush matters because OutputStreamWriter buffers characters. Without it,
                    // part of the body might not reach the connection before the response is
                    // requested.
                    HttpRequestHelper.getWriter(httpRequestHelper).flush();
                }
                // getResponseCode sends the request and reads the status line. Only exactly 200
                // counts as success, so other 2xx codes go to onHttpError.
                if (HttpRequestHelper.getConnection(httpRequestHelper).getResponseCode() == 200) {
                    bufferedReader = new BufferedReader(new InputStreamReader(HttpRequestHelper.getConnection(httpRequestHelper).getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    // readLine strips line terminators, so each line is rejoined with a plain
                    // newline. For example, a body "a\r\nb" becomes "a\nb\n", and an empty body
                    // yields "".
                    while (true) {
                        String str = bufferedReader.readLine();
                        if (str == null) {
                            httpRequestHelper.onResponse(stringBuilder.toString());
                            // This step reduces to (flowSeed + 43) % 128. With flowSeed at 1: i =
                            // 1, i1 = 43, and flowCounter becomes 44.
                            int seed = flowSeed;
                            int i = seed & 0x2b;
                            int i1 = seed ^ 0x2b | i;
                            flowCounter = ((i & i1) + (i1 | i)) % 128;
                            break;
                        }
                        // Runs once per line read, before the line is appended. It sets flowSeed
                        // to (flowCounter + 87) % 128.
                        flowSeed = (flowCounter + 87) % 128;
                        stringBuilder.append(str);
                        stringBuilder.append("\n");
                    }
                } else {
                    // The second getResponseCode call returns the status the connection already
                    // read.
                    httpRequestHelper.onHttpError(HttpRequestHelper.getConnection(httpRequestHelper).getResponseCode());
                    // This step reduces to flowSeed = (flowCounter + 39) % 128.
                    int counter = flowCounter;
                    int i = counter & 0x27;
                    flowSeed = (i + (counter ^ 0x27 | i)) % 128;
                }
            } catch (ProtocolException e) {
                httpRequestHelper.onError(e, ErrorKind.PROTOCOL_EXCEPTION);
                // The helper is told first; the recorded kind only decides which cleanup branch
                // runs afterwards.
                handled = ErrorKind.PROTOCOL_EXCEPTION;
            } catch (MalformedURLException e) {
                httpRequestHelper.onError(e, ErrorKind.MALFORMED_URL_EXCEPTION);
                handled = ErrorKind.MALFORMED_URL_EXCEPTION;
            } catch (SocketTimeoutException e) {
                httpRequestHelper.onError(e, ErrorKind.SOCKET_TIMEOUT_EXCEPTION);
                handled = ErrorKind.SOCKET_TIMEOUT_EXCEPTION;
            } catch (IOException e) {
                httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                handled = ErrorKind.IO_EXCEPTION;
            }
        } catch (Throwable th) {
            // The disconnect is skipped when the helper holds no connection, for example when the
            // failure came before setConnection.
            if (HttpRequestHelper.getConnection(httpRequestHelper) != null) {
                HttpRequestHelper.getConnection(httpRequestHelper).disconnect();
                int seed = flowSeed;
                int i = (seed ^ 0x1c) + ((seed & 0x1c) << 1);
                flowCounter = (~i + (i << 1)) % 128;
            }
            // The reader is non-null only once a 200 response began to be read.
            if (bufferedReader != null) {
                int i = flowSeed + 22;
                int i1 = ~i + (i << 1);
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                try {
                    bufferedReader.close();
                    if (i2 != 0) {
                        throw null;
                    }
                    int counter = flowCounter;
                    int i3 = (counter ^ 0x63 | counter & 0x63) << 1;
                    int i4 = -(~counter & 0x63 | counter & ~0x63);
                    flowSeed = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                } catch (IOException e) {
                    // A failure to close is reported as IO_EXCEPTION and does not stop the
                    // remaining cleanup steps.
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getWriter(httpRequestHelper) != null) {
                // This step reduces to flowCounter = (flowSeed + 63) % 128.
                int seed = flowSeed;
                flowCounter = ((seed & ~0x3f | ~seed & 0x3f) + ((seed & 0x3f) << 1)) % 128;
                try {
                    HttpRequestHelper.getWriter(httpRequestHelper).close();
                    // This step reduces to flowSeed = (flowCounter + 15) % 128.
                    int counter = flowCounter;
                    flowSeed = ((counter & 0xf) + (counter | 0xf)) % 128;
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getDataStream(httpRequestHelper) != null) {
                int seed = flowSeed;
                int i = (seed | 0x25) << 1;
                int i1 = -(~seed & 0x25 | seed & ~0x25);
                int i2 = (i ^ i1) + ((i1 & i) << 1);
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                try {
                    HttpRequestHelper.getDataStream(httpRequestHelper).close();
                    if (i3 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            // sneakyThrow never returns. The throw keyword here only satisfies the compiler, and
            // the caught throwable propagates unchanged, even when it is checked.
            throw HttpPostTask.<RuntimeException>sneakyThrow(th);
        }

        // Success path. It disconnects first, then closes the reader, the writer and the data
        // stream, in the same order as every other branch.
        if (handled == null) {
            if (HttpRequestHelper.getConnection(httpRequestHelper) != null) {
                // Both counter steps here are plain additions: flowSeed becomes (flowCounter + 41)
                // % 128, and then (flowCounter + 95) % 128.
                int counter = flowCounter;
                int i = counter & 0x29;
                int i1 = counter | 0x29;
                flowSeed = ((i & i1) + (i1 | i)) % 128;
                HttpRequestHelper.getConnection(httpRequestHelper).disconnect();
                int counter1 = flowCounter;
                flowSeed = ((counter1 ^ 0x5f) + ((counter1 & 0x5f) << 1)) % 128;
            }
            if (bufferedReader != null) {
                int seed = flowSeed;
                int i = seed & 0xb;
                int i1 = (seed | 0xb) & ~i;
                int i2 = i << 1;
                int i3 = (i1 & i2) + (i1 | i2);
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                try {
                    bufferedReader.close();
                    if (i4 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getWriter(httpRequestHelper) != null) {
                int seed = flowSeed;
                // This step reduces to (flowSeed + 11) % 128, and the step after the close to
                // (flowSeed + 81) % 128.
                flowCounter = ((seed & 0xb) + (seed | 0xb)) % 128;
                try {
                    HttpRequestHelper.getWriter(httpRequestHelper).close();
                    int seed1 = flowSeed;
                    flowCounter = ((seed1 & 0x51) + (seed1 | 0x51)) % 128;
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            // When a JOSE data stream exists, post ends here after closing it. The counter step at
            // the end of the method runs only when no data stream is held.
            if (HttpRequestHelper.getDataStream(httpRequestHelper) != null) {
                int seed = flowSeed;
                int i = seed & 0x4d;
                int i1 = seed ^ 0x4d | i;
                int i2 = (i ^ i1) + ((i1 & i) << 1);
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                try {
                    HttpRequestHelper.getDataStream(httpRequestHelper).close();
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                    // An error while closing the data stream is reported, and post ends here.
                    return;
                }
                if (i3 != 0) {
                    int trap = 98 / 0;
                }
                return;
            }
        } else if (handled == ErrorKind.PROTOCOL_EXCEPTION) {
            if (HttpRequestHelper.getConnection(httpRequestHelper) != null) {
                HttpRequestHelper.getConnection(httpRequestHelper).disconnect();
                // ((a | b) << 1) - (a ^ b) equals a + b, so this sets flowSeed to (flowCounter +
                // 123) % 128.
                int counter = flowCounter;
                int i = counter & 0x7b;
                flowSeed = (((counter ^ 0x7b | i) << 1) - ((counter | 0x7b) & ~i)) % 128;
            }
            if (bufferedReader != null) {
                int counter = flowCounter;
                int i = counter & 0x53;
                // i - ~x - 1 equals i + x, so i1 is flowCounter + 83.
                int i1 = i - ~(counter ^ 0x53 | i) - 1;
                flowSeed = i1 % 128;
                int i2 = i1 % 2;
                try {
                    bufferedReader.close();
                    if (i2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getWriter(httpRequestHelper) != null) {
                int seed = flowSeed;
                flowCounter = (((seed | 0x45) << 1) - (seed ^ 0x45)) % 128;
                try {
                    HttpRequestHelper.getWriter(httpRequestHelper).close();
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getDataStream(httpRequestHelper) != null) {
                int counter = flowCounter;
                int i = counter ^ 0x3d;
                int i1 = (counter & 0x3d) << 1;
                flowSeed = ((i ^ i1) + ((i1 & i) << 1)) % 128;
                try {
                    HttpRequestHelper.getDataStream(httpRequestHelper).close();
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        } else if (handled == ErrorKind.MALFORMED_URL_EXCEPTION) {
            if (HttpRequestHelper.getConnection(httpRequestHelper) != null) {
                HttpRequestHelper.getConnection(httpRequestHelper).disconnect();
                // This step reduces to flowCounter = (flowSeed + 39) % 128, since ~i + (i << 1)
                // equals i - 1.
                int i = flowSeed + 40;
                flowCounter = (~i + (i << 1)) % 128;
            }
            if (bufferedReader != null) {
                int seed = flowSeed;
                flowCounter = ((seed & 0x7b) + (seed | 0x7b)) % 128;
                try {
                    bufferedReader.close();
                    int seed1 = flowSeed;
                    int i = seed1 & 9;
                    int i1 = (seed1 ^ 9 | i) << 1;
                    int i2 = -((seed1 | 9) & ~i);
                    flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getWriter(httpRequestHelper) != null) {
                int seed = flowSeed;
                int i = (seed ^ 0xd | seed & 0xd) << 1;
                int i1 = -(~seed & 0xd | seed & ~0xd);
                int i2 = (i & i1) + (i1 | i);
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                try {
                    HttpRequestHelper.getWriter(httpRequestHelper).close();
                    if (i3 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getDataStream(httpRequestHelper) != null) {
                int seed = flowSeed;
                int i = seed & 0x49;
                int i1 = ((seed | 0x49) & ~i) + (i << 1);
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                try {
                    HttpRequestHelper.getDataStream(httpRequestHelper).close();
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                    return;
                }
                if (i2 != 0) {
                    int trap = 20 / 0;
                }
                return;
            }
        } else if (handled == ErrorKind.SOCKET_TIMEOUT_EXCEPTION) {
            // The socket timeout branch applies the same teardown to a connection that stopped
            // waiting on its connect or read timeout.
            if (HttpRequestHelper.getConnection(httpRequestHelper) != null) {
                HttpRequestHelper.getConnection(httpRequestHelper).disconnect();
                int counter = flowCounter;
                int i = counter & 0x29;
                int i1 = -(-(counter ^ 0x29 | i));
                flowSeed = ((i ^ i1) + ((i1 & i) << 1)) % 128;
            }
            if (bufferedReader != null) {
                int counter = flowCounter;
                int i = (counter ^ 0x2d) - ~-(-((counter & 0x2d) << 1)) - 1;
                flowSeed = i % 128;
                int i1 = i % 2;
                try {
                    bufferedReader.close();
                    if (i1 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getWriter(httpRequestHelper) != null) {
                int counter = flowCounter;
                int i = counter & 0x61;
                int i1 = ((counter ^ 0x61 | i) << 1) - ((counter | 0x61) & ~i);
                flowSeed = i1 % 128;
                int i2 = i1 % 2;
                try {
                    HttpRequestHelper.getWriter(httpRequestHelper).close();
                    if (i2 == 0) {
                        int trap = 91 / 0;
                    }
                    int seed = flowSeed;
                    flowCounter = (((seed ^ 0x39 | seed & 0x39) << 1) - (~seed & 0x39 | seed & ~0x39)) % 128;
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getDataStream(httpRequestHelper) != null) {
                int counter = flowCounter;
                int i = counter & 0x49;
                int i1 = -(-(counter | 0x49));
                int i2 = (i ^ i1) + ((i1 & i) << 1);
                flowSeed = i2 % 128;
                int i3 = i2 % 2;
                try {
                    HttpRequestHelper.getDataStream(httpRequestHelper).close();
                    if (i3 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                    return;
                }
                int seed = flowSeed;
                flowCounter = ((seed & ~0x7b | ~seed & 0x7b) + ((seed & 0x7b) << 1)) % 128;
                return;
            }
        } else {
            // The remaining case is IO_EXCEPTION. Here -2 - ~x equals x - 1, so flowSeed becomes
            // (flowCounter + 117) % 128.
            if (HttpRequestHelper.getConnection(httpRequestHelper) != null) {
                HttpRequestHelper.getConnection(httpRequestHelper).disconnect();
                flowSeed = (-2 - ~(flowCounter + 118)) % 128;
            }
            if (bufferedReader != null) {
                int seed = flowSeed;
                int i = (seed & ~0x23 | ~seed & 0x23) + ((seed & 0x23) << 1);
                flowCounter = i % 128;
                int i1 = i % 2;
                try {
                    bufferedReader.close();
                    if (i1 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getWriter(httpRequestHelper) != null) {
                int seed = flowSeed;
                // (seed ^ 0x52) + ((seed & 0x52) << 1) equals seed + 0x52, so flowCounter becomes
                // (flowSeed + 81) % 128.
                flowCounter = ((seed ^ 0x52) + ((seed & 0x52) << 1) - 1) % 128;
                try {
                    HttpRequestHelper.getWriter(httpRequestHelper).close();
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                }
            }
            if (HttpRequestHelper.getDataStream(httpRequestHelper) != null) {
                int seed = flowSeed;
                int i = seed & 0x53;
                int i1 = i - ~(seed ^ 0x53 | i) - 1;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                try {
                    HttpRequestHelper.getDataStream(httpRequestHelper).close();
                } catch (IOException e) {
                    httpRequestHelper.onError(e, ErrorKind.IO_EXCEPTION);
                    return;
                }
                if (i2 != 0) {
                    int trap = 97 / 0;
                }
                return;
            }
        }

        // Reached only when the chosen branch found no data stream to close. The step reduces to
        // flowCounter = (flowSeed + 13) % 128; with flowSeed at 1, it becomes 14.
        int seed = flowSeed;
        int i = (seed ^ 0xd) + ((seed & 0xd) << 1);
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 59 / 0;
        }
    }

    @Override
    public final void run() {
        // Mode 0 only forwards to the worker's callback. Every other mode value runs the POST.
        switch (this.mode) {
            case 0:
                ((Worker) this.target).callback.invoke();
                return;
            default:
                post();
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exact object passed in is thrown, including
        // checked exceptions that the caller never declares.
        throw (T) thrown;
    }
}
