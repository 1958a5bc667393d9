/*
 * Holds shared constants: a fixed list of supported version strings, an empty char array,
 * one-character flag arrays, two-character code arrays and a version name string.
 */
package app.constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VersionConstants {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException, while set on an existing element still works.
     */
    public static final List<String> SUPPORTED_VERSIONS = Arrays.asList("2.1.0", "2.2.0");
    public static final char[] EMPTY_CHARS = new char[0];

    public static final char[] TRUE_FLAG_CHARS = {'Y'};
    public static final char[] TRUE_FLAG_ALT_CHARS = {'Y'};
    public static final char[] FALSE_FLAG_CHARS = {'N'};
    public static final char[] CODE_ZERO_ONE_CHARS = {'0', '1'};
    public static final char[] CODE_ZERO_SIX_CHARS = {'0', '6'};

    public static final String VERSION_NAME = "2.2.7-5";

    static {
        new ArrayList<>();
        if (15 % 2 == 0) {
            throw null;
        }
    }
}
