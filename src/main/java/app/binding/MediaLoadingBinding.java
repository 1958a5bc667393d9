/*
 * Declares the abstract binding for a media-loading layout. It holds final references to an image,
 * a container, a progress bar, an icon and a footer, plus the view model that a concrete subclass
 * receives through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MediaLoadingBinding extends ViewDataBinding {

    public app.loading.MediaLoadingViewModel mViewModel;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout footer;

    public MediaLoadingBinding(DataBindingComponent _bindingComponent, View _root,
                                  ImageView image,
                                  LinearLayout container,
                                  ProgressBar progress,
                                  ImageView icon,
                                  LinearLayout footer
    ) {
        // The 1 reserves one observable slot in ViewDataBinding for field-change tracking; the
        // five views are then stored so callers can reach them directly.
        super((Object) _bindingComponent, _root, 1);

        this.image = image;

        this.container = container;

        this.progress = progress;

        this.icon = icon;

        this.footer = footer;
    }

    public abstract void setViewModel(@Nullable app.loading.MediaLoadingViewModel viewModel);

}
