package a6;

/**
 * App code that R8 outlined into this package: the page key after the given one.
 */
public final class r_2 {

    public static Integer c(Integer key, int step) {
        return Integer.valueOf(key.intValue() + step);
    }
}
