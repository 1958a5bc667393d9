package app.di;

import dagger.internal.Factory;

/**
 * Returns AppModule.getDefaultKey() unchanged. It holds no module or context.
 */
public final class StaticAccessorFactory implements Factory {

    @Override
    public final Object get() {
        return AppModule.getDefaultKey();
    }
}
