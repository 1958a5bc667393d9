package androidx.databinding;

/**
 * App code that R8 outlined: the app's data binding mapper, made once (read by the adapters that
 * inflate their rows through ViewDataBinding).
 */
public final class g_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
