/*
 * Picks the headers added to each outgoing request from the kind fixed at construction, then hands
 * the rebuilt request to the chain.
 */
package app.ads.playback;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds request headers: kind 0 sets only Accept, any other kind also sets Authorization.
 */
public final class ApiHeaderInterceptor implements Interceptor {
    public final int kind;

    public ApiHeaderInterceptor(int n2) {
        this.kind = n2;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            // Although listed first, this branch only runs for kinds other than 0; it decodes the
            // header value from Base64 on every request.
            default: {
                Request.Builder builder = chain.request().newBuilder();
                String auth = "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs";
                byte[] headerValueBytes = Base64.decode(auth, Base64.DEFAULT);
                String headerValue = new String(headerValueBytes);
                // addHeader appends, so a request that already carries Authorization or Accept
                // ends up with two values for that header.
                builder.addHeader("Authorization", headerValue);
                builder.addHeader("Accept", "application/json");
                return chain.proceed(builder.build());
            }
            case 0: {
                return chain.proceed(chain.request().newBuilder().addHeader("Accept", "application/json").build());
            }
        }
    }
}
