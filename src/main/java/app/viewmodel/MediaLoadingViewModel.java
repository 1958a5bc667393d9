package app.viewmodel;

import androidx.databinding.ObservableField;

/**
 * View state of the detail screens (MovieDetailBinding, MovieDetailBinding2), the device list
 * row and the search bar. The detail bindings show their content while isLoading holds true.
 */
public class MediaLoadingViewModel {

    /** Drives the content visibility of the detail screens; null unboxes to false (hidden). */
    public final ObservableField<Boolean> isLoading = new ObservableField<>();
}
