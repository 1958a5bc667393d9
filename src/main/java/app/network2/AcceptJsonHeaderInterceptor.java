/*
 * OkHttp interceptor that takes a builder from the chain, passes it the pair Accept and
 * application/json, and forwards the built result. A chain that is not a RealInterceptorChain
 * fails the cast.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AcceptJsonHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(final Chain chain) throws IOException {
        final Request.Builder builder = ((RealInterceptorChain)chain).e.b();
        builder.a("Accept", "application/json");
        return ((RealInterceptorChain)chain).a(builder.b());
    }
}
