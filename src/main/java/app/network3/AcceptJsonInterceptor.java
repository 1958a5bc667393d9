/*
 * OkHttp interceptor that casts the chain to RealInterceptorChain, passes the pair "Accept" and
 * "application/json" to a Request.Builder obtained from the chain's request, and returns the
 * Response the chain yields for the built request.
 */
package app.network3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AcceptJsonInterceptor implements Interceptor
{
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException
    {
        // The cast throws ClassCastException for any Chain that is not a RealInterceptorChain.
        RealInterceptorChain interceptorChain = (RealInterceptorChain)chain;
        Request request = interceptorChain.e;

        Request.Builder builderRequest = request.b();
        builderRequest.a("Accept", "application/json");

        return interceptorChain.a(builderRequest.b());
    }
}
