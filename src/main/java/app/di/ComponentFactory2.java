package app.di;

/**
 * Returns AppModule.provideDefaultKey2() as is. It holds no module or context.
 */
public final class ComponentFactory2 implements ep.d_2 {

    @Override
    public final Object get() {
        return AppModule.provideDefaultKey2();
    }
}
