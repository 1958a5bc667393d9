package app.ui;

/**
 * The hidden preference key and default value that ConfigStore reads through SC.b. They are
 * opaque tokens: nothing here is meant to be read as plain text.
 */
public final class EncodedStrings {

    /** The key under which the purchase key is stored. */
    public static final String encodedKey = "k9QzLr2V";

    /** The default purchase key and public text when none is stored. */
    public static final String encodedDefault = "d4XwPn7T";

    private EncodedStrings() {}
}
