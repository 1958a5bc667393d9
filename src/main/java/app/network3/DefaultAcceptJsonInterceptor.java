/*
 * OkHttp interceptor that copies the chain's request, adds an Accept header of application/json
 * with addHeader, which appends alongside any Accept value already present rather than replacing
 * it, and proceeds with the copy.
 */
package app.network3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class DefaultAcceptJsonInterceptor implements Interceptor
{
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException
    {
        RealInterceptorChain interceptorChain = (RealInterceptorChain)chain;
        Request request = interceptorChain.request();

        Request.Builder builderRequest = request.newBuilder();
        builderRequest.addHeader("Accept", "application/json");

        return interceptorChain.proceed(builderRequest.build());
    }
}
