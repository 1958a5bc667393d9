package media;

import app.loading.MediaLoadingViewModel;

/**
 * Holds the loading view model the component makes for a screen (app.di.MediaLoadingFactory).
 */
public final class MediaLoadingWrapper {

    public final MediaLoadingViewModel viewModel;

    public MediaLoadingWrapper(MediaLoadingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
