package app.loading;

import androidx.databinding.ObservableField;

/**
 * View state of the splash screen (layout activity_splash, MediaLoadingBinding). The activity
 * sets connected from AppUtils.isReady; the binding shows the progress while it is true and the
 * retry footer while it is false.
 */
public class MediaLoadingViewModel {

    /** True when the device has a usable network connection; null until the screen sets it. */
    public final ObservableField<Boolean> connected = new ObservableField<>();
}
