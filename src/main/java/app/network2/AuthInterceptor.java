/*
 * OkHttp interceptor that decodes a header name and value from Base64 constants on every request.
 * It passes them to the builder, adds the JSON Accept pair and forwards the request. A chain that
 * is not a RealInterceptorChain fails the cast.
 */
package app.network2;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(final Chain chain) throws IOException {
        final Request.Builder builder = ((RealInterceptorChain)chain).e.b();

        final Charset UTF_8 = StandardCharsets.UTF_8;

        builder.a(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(UTF_8),0)),
                new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(UTF_8),0)));

        builder.a("Accept", "application/json");
        return ((RealInterceptorChain)chain).a(builder.b());
    }
}
