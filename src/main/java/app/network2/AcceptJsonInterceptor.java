/*
 * OkHttp interceptor with the same steps as AcceptJsonHeaderInterceptor: it gives the builder from
 * the chain Accept and application/json, then forwards the result.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AcceptJsonInterceptor implements Interceptor {
    @Override
    public final Response intercept(final Chain chain) throws IOException {
        final Request.Builder builder = ((RealInterceptorChain)chain).e.b();
        builder.a("Accept", "application/json");
        return ((RealInterceptorChain)chain).a(builder.b());
    }
}
