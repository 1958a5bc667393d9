package app.di;

import dagger.internal.Factory;

/**
 * Returns AppModule.getBackupKey() as is. It holds no module or context.
 */
public final class ComponentFactory2 implements Factory {

    @Override
    public final Object get() {
        return AppModule.getBackupKey();
    }
}
