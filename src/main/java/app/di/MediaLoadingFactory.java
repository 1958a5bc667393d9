/*
 * Provider that wraps a new MediaLoadingViewModel in a new MediaLoadingWrapper on every call, so
 * no two callers share an instance.
 */
package app.di;

import app.loading.MediaLoadingViewModel;
import media.MediaLoadingWrapper;
import javax.inject.Provider;

public final class MediaLoadingFactory implements Provider {

    @Override
    public final Object get() {
        return new MediaLoadingWrapper(new MediaLoadingViewModel());
    }
}
