/*
 * Holds typed references to the nine views of layout item_movie plus an optional ItemViewModel,
 * and offers static factories that inflate the layout or bind to an existing view. Every inflate
 * overload funnels into the four-argument one, which hands R.layout.item_movie to
 * ViewDataBinding.inflateInternal. The concrete subclass the library creates then fills the final
 * fields through the protected constructor. setViewModel is left abstract so the subclass decides
 * how storing a model affects rebinding, while getViewModel reads the shared mViewModel field
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.ItemViewModel;
import com.seldelio.plus.R;

/**
 * Binding of layout item_movie, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemMovieBinding extends ViewDataBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView newLabel;

    @NonNull
    public final ImageView featuredMarker;

    @NonNull
    public final ImageView premiumMarker;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final CardView rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView yearText;

    /**
     * Shared with the subclass, which writes it in setViewModel; it stays null until a model is
     * set.
     */
    @Nullable
    protected ItemViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields it may track; the subclass
     * passes 0, so none are watched.
     */
    protected ItemMovieBinding(Object bindingComponent, View root, int localFieldCount, TextView badge, TextView newLabel, ImageView featuredMarker, ImageView premiumMarker, ImageView posterImage, CardView rootLayout, TextView subtitleText, TextView titleText, TextView yearText) {
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
        this.newLabel = newLabel;
        this.featuredMarker = featuredMarker;
        this.premiumMarker = premiumMarker;
        this.posterImage = posterImage;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.yearText = yearText;
    }

    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root is left unattached and gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Unlike the inflate overloads it carries no NonNull mark; the result is the generic bind for
     * layout item_movie, cast to this type.
     */
    public static ItemMovieBinding bind(@NonNull View view) {
        return (ItemMovieBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_movie);
    }
}
