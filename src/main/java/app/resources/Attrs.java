/*
 * Exposes a single public array of twelve consecutive attribute resource ids, kept in declaration
 * order for styleable lookups.
 */
package app.resources;

public final class Attrs {
    // Styleable attribute ids, in declaration order.
    public static final int[] attributeIds = new int[]{
            2130969856,
            2130969857,
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867
    };
}
