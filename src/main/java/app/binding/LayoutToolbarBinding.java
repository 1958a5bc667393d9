/*
 * Holds typed references to the toolbar and its five children that have ids, including a
 * MediaRouteButton, plus the viewState model that drives one of them. Its inflate factory passes
 * the default component and R.layout.layout_toolbar to inflateInternal. The library-built subclass
 * then fills the fields through the protected constructor. setViewState is abstract so the
 * subclass can mark its dirty bits and request a rebind whenever the model is replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.loading.MediaLoadingViewModel;
import com.seldelio.plus.R;

/**
 * Binding of layout layout_toolbar, the toolbar that fragment_home and browse_fragment include
 * (their toolbarLayout). viewState (variable id 1) shows the notifications button while
 * notificationsEnabled holds true.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final MediaRouteButton mediaRouteButton;

    @NonNull
    public final ImageView notificationsButton;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewState and read in its executeBindings; while it is null the
     * notifications button is hidden.
     */
    @Nullable
    protected MediaLoadingViewModel mViewState;

    /**
     * The subclass passes localFieldCount 1, for the one observable field it watches.
     */
    protected LayoutToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView actionButton,
            ImageView logoImage, MediaRouteButton mediaRouteButton, ImageView notificationsButton, ImageView profileImage, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.mediaRouteButton = mediaRouteButton;
        this.notificationsButton = notificationsButton;
        this.profileImage = profileImage;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the model, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setViewState(@Nullable MediaLoadingViewModel viewState);

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the toolbar is returned unattached.
        return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
