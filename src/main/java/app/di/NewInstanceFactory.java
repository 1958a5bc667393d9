package app.di;

import com.seldelio.plus.app.locator.ServiceLocator;

/**
 * Returns a new ServiceLocator on every get(). Nothing is shared between calls.
 */
public final class NewInstanceFactory implements ep.d_2 {
    public final AppModule module;

    public NewInstanceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new ServiceLocator();
    }
}
