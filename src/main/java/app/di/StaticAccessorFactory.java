package app.di;

/**
 * Returns AppModule.provideDefaultKey() unchanged. It holds no module or context.
 */
public final class StaticAccessorFactory implements ep.d_2 {

    @Override
    public final Object get() {
        return AppModule.provideDefaultKey();
    }
}
