/*
 * OkHttp interceptor whose mode picks the headers. Mode 0 adds only the JSON Accept header. Every
 * other mode also adds the app's package name, a user agent, a signature and a SHA-256 value
 * derived from the application context.
 */
package app.network2;

import app.ui.HashUtils;
import app.util.UserAgentProvider;

import com.seldelio.plus.SeldeLio;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class ConfigurableInterceptor implements Interceptor {
    public final int mode;

    public ConfigurableInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(final Chain chain) throws IOException {
        switch (this.mode) {
            case 0:
                final Request.Builder builder = ((RealInterceptorChain)chain).request().newBuilder();
                builder.addHeader("Accept", "application/json");
                return ((RealInterceptorChain)chain).proceed(builder.build());

            default:
                // headers that identify the app to the backend
                final Request.Builder signedBuilder = ((RealInterceptorChain)chain).request().newBuilder();
                signedBuilder.addHeader("Accept", "application/json");
                signedBuilder.addHeader("packagename", "com.seldelio.plus");
                signedBuilder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
                signedBuilder.addHeader("signature", SeldeLio.getSignature());
                signedBuilder.addHeader("hash256", HashUtils.sha256(SeldeLio.appContext));
                return ((RealInterceptorChain)chain).proceed(signedBuilder.build());

        }
    }
}
