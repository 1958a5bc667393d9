/*
 * OkHttp interceptor that adds a Bearer Authorization header, the app's token header and a
 * User-Agent header to each request when the stored tokens hold an access token; otherwise the
 * copied request goes on with no added headers.
 */
package app.network3;

import java.io.IOException;

import od.TokenStore;
import app.ui.Constants;
import app.util.UserAgentProvider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthorizationInterceptor implements Interceptor
{
    public final TokenStore session;

    public AuthorizationInterceptor(TokenStore session)
    {
        this.session = session;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException
    {
        RealInterceptorChain interceptorChain = (RealInterceptorChain)chain;
        Request.Builder builder = interceptorChain.request().newBuilder();

        // With a null access token none of the three headers is added, so the request also lacks
        // the API token and the custom User-Agent.
        if (session.loadTokens().getAccessToken() != null)
        {
            builder.addHeader("Authorization", "Bearer " + session.loadTokens().getAccessToken());
            builder.addHeader("token", Constants.API_TOKEN);
            builder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
        }

        return interceptorChain.proceed(builder.build());
    }
}
