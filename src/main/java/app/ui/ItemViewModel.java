package app.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * View state shared by the media list adapters and their item bindings (MovieItemBinding2,
 * MovieItemBinding3 through GridItemBinding, MovieCardBinding). item holds the display-mode
 * setting: true hides the poster images of a grid item.
 */
public class ItemViewModel extends BaseObservable {

    /** True when the display mode hides the posters; null counts as false. */
    public final ObservableField<Boolean> item = new ObservableField<>();
}
