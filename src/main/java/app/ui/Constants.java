package app.ui;

/**
 * The app's constants. The server's address is not one of them: it comes from the base URL
 * setting (ViewUtils.getBaseUrl()), read once when this class loads.
 */
public final class Constants {

    /** System property that holds the server's base URL, e.g. http://127.0.0.1:40123/api/ */
    public static final String BASE_URL_SETTING = "seldelio.base_url";

    /** The server's base URL, ending with "/". */
    public static final String BASE_URL = ViewUtils.getBaseUrl();

    /** Same address, as the ad-wait screens spell it. */
    public static final String SERVER_BASE_URL = BASE_URL;

    /** Same address, as the webview timers spell it. */
    public static final String baseUrl = BASE_URL;

    /** Value of the "token" header on signed-in requests: an opaque token. */
    public static final String API_TOKEN = "4f1c9e0a7b2d";

    private Constants() {
    }
}
