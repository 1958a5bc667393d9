package app.util;

/**
 * The User-Agent that the app's signed-in requests carry: the platform's own HTTP agent string,
 * or OkHttp's where the platform sets none.
 */
public final class UserAgentProvider {

    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", okhttp3.internal.Version.userAgent());
    }
}
