package app.ui;

/**
 * Values the app shares between screens: the headers of the stream last picked (handed on to the
 * player and to external players), the key handed to the link resolver, and the app's hidden
 * strings. Hidden strings are opaque tokens here; {@code SC.b} is what reveals them, and nothing
 * in this project decodes them.
 */
public final class Constants {

    /** User-Agent of the stream last picked; null when the stream names none. */
    public static String userAgent;

    /** Extra header of the stream last picked; null when the stream names none. */
    public static String header;

    /** Referer sent with a stream to external players; null when none is set. */
    public static String referer;

    /** The VAST tag URL the settings give when custom VAST is on; null until then. */
    public static String vastUrl;

    /** What a failed VAST request leaves in its result slot. */
    public static final String ERROR_RESULT = "error";

    /** No default cuepoint address: the stored "cuepointUrl" setting gives it. */
    public static final String DEFAULT_CUEPOINT_URL = "";

    /** Key handed to the link resolver before it resolves a link (hidden; opaque token). */
    public static final String adUnitId = "fb2c73583faa1f1ec6c8d5c80d086271";

    /** Hidden preference key, revealed by SC.b (opaque token). */
    public static final String encryptedKey = "1b7a087ddd01f2cd6766cab7f78e6bba";

    /** Hidden preference value stored under encryptedKey, revealed by SC.b (opaque token). */
    public static final String encryptedToken = "58e61522ececb036f9829107cf15ed4c";

    /** Hidden token of the VAST request, revealed by SC.b (opaque token). */
    public static final String secret = "a6d267e313c5e8f08f87bcc7d668ecc8";

    /** Hidden default cuepoint, revealed by SC.b (opaque token). */
    public static final String cuepointKey = "c4ce3a2febb0deb260ffde4c7115d69e";

    /** System property that holds the server's base URL, e.g. http://127.0.0.1:40123/api/ */
    public static final String BASE_URL_SETTING = "seldelio.base_url";

    /** The server's base URL, ending with "/": the base URL setting (ViewUtils.getBaseUrl()). */
    public static final String BASE_URL = ViewUtils.getBaseUrl();

    /** Same address, as the ad-wait screens spell it. */
    public static final String SERVER_BASE_URL = BASE_URL;

    /** Same address, as the webview timers spell it. */
    public static final String baseUrl = BASE_URL;

    /**
     * Where the custom VAST step asks for its tag when Remote Config holds none (MultiTaskRunnable
     * case 0). The code's own address is a fixed outside host; here it is the base URL setting.
     */
    public static final String API_URL = BASE_URL;

    /** Value of the "token" header on signed-in requests: an opaque token. */
    public static final String API_TOKEN = "4f1c9e0a7b2d";

    private Constants() {
    }
}
