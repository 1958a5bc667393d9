/*
 * Exposes each view of an episode row as a final field, including the root layout, the rating bar
 * and its value text. It also holds a nullable item model that subclasses store through
 * setViewModel and getViewModel returns. The inflate overloads funnel into the four-argument form,
 * which uses inflateInternal to inflate item_lastest_episodes and build the binding class
 * registered for it. bind wraps a view that already holds that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.ItemViewModel;
import com.seldelio.plus.R;

/**
 * Binding of layout item_lastest_episodes, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemLatestEpisodesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView episodeImage;

    @NonNull
    public final TextView episodeTitle;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingValue;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Nullable
    protected ItemViewModel mViewModel;

    /**
     * Only subclasses call this; each view is stored once in a final field.
     */
    protected ItemLatestEpisodesBinding(Object bindingComponent, View root, int localFieldCount, ImageView episodeImage, TextView episodeTitle, LinearLayout itemLayout, ImageView playButton, RatingBar ratingBar, TextView ratingValue) {
        super(bindingComponent, root, localFieldCount);
        this.episodeImage = episodeImage;
        this.episodeTitle = episodeTitle;
        this.itemLayout = itemLayout;
        this.playButton = playButton;
        this.ratingBar = ratingBar;
        this.ratingValue = ratingValue;
    }

    /**
     * Subclasses decide what setting the model does; ItemLatestEpisodesBindingImpl only stores it.
     */
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
        // Returns the last stored model, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static ItemLatestEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLatestEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument fixes the return type, so no cast is needed here.
        return ViewDataBinding.<ItemLatestEpisodesBinding>inflateInternal(inflater, R.layout.item_lastest_episodes, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLatestEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ItemLatestEpisodesBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build; the result is cast to this
        // type.
        return (ItemLatestEpisodesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lastest_episodes);
    }
}
