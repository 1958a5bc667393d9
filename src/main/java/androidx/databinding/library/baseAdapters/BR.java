package androidx.databinding.library.baseAdapters;

/**
 * Property ids of the data-binding library module, as the data-binding compiler writes them.
 * _all is the id a whole-object change is reported with.
 */
public class BR {
    public static final int _all = 0;
}
