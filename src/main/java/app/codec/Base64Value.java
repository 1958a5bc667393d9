package app.codec;

import java.io.Serializable;

import net.minidev.json.JSONAware;
import net.minidev.json.JSONValue;

/**
 * Wraps a Base64 string without checking its alphabet or padding; any non-null string is accepted.
 */
public class Base64Value implements JSONAware, Serializable {
    public final String value;

    /**
     * Creates a new Base64 value.
     *
     * @param value The Base64 string value. Must not be {@code null}.
     *
     */
    public Base64Value(final String value) {
        // Null is rejected here so that toString, equals and hashCode can use value without
        // checks.
        if (value == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        
        this.value = value;
    }


    /**
     * Returns the Base64 string representation of this object.
     *
     * @return The Base64 string value as a quoted JSON string.
     */
    @Override
    public final String toJSONString() {
        return "\"" + JSONValue.escape(value) + "\"";
    }


    /**
     * Returns the Base64 string representation of this object.
     *
     * @return The Base64 string.
     */
    @Override
    public final String toString() {
        return value;
    }


    /**
     * Compares by string content, so two instances holding the same text are equal.
     */
    @Override
    public boolean equals(Object object) {
        return (object != null
                && object instanceof Base64Value
                && this.toString().equals(object.toString()));
    }
    
    
    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
