package defaults;

/**
 * Defaults of the download manager's numeric settings.
 */
public final class DefaultValues {

    /** The connection and read timeout of a download, in milliseconds, until the user sets one. */
    public static final int TIMEOUT = 20000;

    private DefaultValues() {
    }

    public static int getDefaultValue() {
        return TIMEOUT;
    }
}
