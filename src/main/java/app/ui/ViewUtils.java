package app.ui;

/**
 * View and app helpers. Only the base URL so far.
 */
public final class ViewUtils {

    /** Used when the base URL setting is not set: loopback, where nothing answers. */
    private static final String UNSET_BASE_URL = "http://127.0.0.1/api/";

    private ViewUtils() {
    }

    /**
     * The server's base URL, from the base URL setting (the system property
     * Constants.BASE_URL_SETTING, which the stand-in server sets when it starts).
     */
    public static String getBaseUrl() {
        return System.getProperty(Constants.BASE_URL_SETTING, UNSET_BASE_URL);
    }
}
