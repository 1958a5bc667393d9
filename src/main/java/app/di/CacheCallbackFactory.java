/*
 * Provider that picks its product by kind: 0 gives a new ResponseCache, and any other value gives
 * a new NullAdCallback.
 */
package app.di;

import cache.ResponseCache;
import javax.inject.Provider;

public final class CacheCallbackFactory implements Provider {
    public final int kind;
    public final AppModule module;

    public CacheCallbackFactory(AppModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        Object object = null;
        switch (kind) {
            // Switch matching does not depend on label order, so kind 0 still reaches case 0 even
            // though default is listed first.
            default:
                object = new NullAdCallback();
                break;
            case 0:
                object = new ResponseCache();
        }
        return object;
    }
}
