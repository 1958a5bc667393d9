/*
 * Base64 string wrapper whose factory passes null through and whose equality matches only other
 * instances of this class holding the same string.
 */
package app.codec;

public final class NullableBase64Value extends Base64Value {
    /**
     * Returns null for a null input rather than reaching the constructor, which throws
     * IllegalArgumentException on null.
     */
    public static NullableBase64Value of(String value) {
        return value == null ? null : new NullableBase64Value(value);
    }

    @Override
    public final boolean equals(Object object) {
        return (object != null
                && object instanceof NullableBase64Value
                && this.toString().equals(object.toString()));
    }

    public NullableBase64Value(String value) {
        super(value);
    }
}
