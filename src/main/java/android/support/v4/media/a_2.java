package android.support.v4.media;

/**
 * App code that R8 outlined into this package: the string building of toString() methods and
 * episode titles ("S0" + season + "E" ...).
 */
public final class a_2 {

    /** Appends the two parts to the builder and returns the whole text. */
    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A builder holding the three parts, for the caller to go on appending. */
    public static StringBuilder e(String first, Object second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
