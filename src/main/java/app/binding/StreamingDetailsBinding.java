/*
 * Holds typed references to fourteen id'd views of activity_streaming_details. They run from
 * backbutton and imageBackground, through the text views textMovieTitle, moviePremuim, mgenres,
 * viewMovieViews and serieOverview, to the PlayButtonIcon, favoriteImage and shareIcon layouts,
 * the favoriteIcon image, the rvMylike list with its relatedNotFound label, and adViewContainer.
 * The static inflate overloads all end in one that inflates activity_streaming_details through the
 * library's inflateInternal. bind wraps a root already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seldelio.plus.R;

/**
 * Binding of layout activity_streaming_details, as the data-binding compiler writes it: one field per view with an id
 * of the live channel screen (StreamingetailsActivity).
 */
public abstract class StreamingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backbutton;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final TextView textMovieTitle;

    @NonNull
    public final TextView moviePremuim;

    @NonNull
    public final TextView mgenres;

    @NonNull
    public final TextView viewMovieViews;

    @NonNull
    public final TextView serieOverview;

    /**
     * PlayButtonIcon, favoriteImage and shareIcon are LinearLayouts, not images. favoriteIcon is
     * the ImageView.
     */
    @NonNull
    public final LinearLayout PlayButtonIcon;

    @NonNull
    public final LinearLayout favoriteImage;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final LinearLayout shareIcon;

    @NonNull
    public final TextView relatedNotFound;

    /**
     * A RecyclerView, so it needs a layout manager and an adapter before it shows any rows.
     */
    @NonNull
    public final RecyclerView rvMylike;

    @NonNull
    public final FrameLayout adViewContainer;

    /**
     * The fourteen views are assigned in parameter order, which matches the field order.
     * localFieldCount goes to ViewDataBinding for its observed-field table.
     */
    protected StreamingDetailsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backbutton, ImageView imageBackground, TextView textMovieTitle, TextView moviePremuim, TextView mgenres, TextView viewMovieViews, TextView serieOverview, LinearLayout PlayButtonIcon, LinearLayout favoriteImage, ImageView favoriteIcon, LinearLayout shareIcon, TextView relatedNotFound, RecyclerView rvMylike, FrameLayout adViewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backbutton = backbutton;
        this.imageBackground = imageBackground;
        this.textMovieTitle = textMovieTitle;
        this.moviePremuim = moviePremuim;
        this.mgenres = mgenres;
        this.viewMovieViews = viewMovieViews;
        this.serieOverview = serieOverview;
        this.PlayButtonIcon = PlayButtonIcon;
        this.favoriteImage = favoriteImage;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.relatedNotFound = relatedNotFound;
        this.rvMylike = rvMylike;
        this.adViewContainer = adViewContainer;
    }

    @NonNull
    public static StreamingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StreamingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StreamingDetailsBinding>inflateInternal(inflater, R.layout.activity_streaming_details, root, attachToRoot, component);
    }

    @NonNull
    public static StreamingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent, so the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static StreamingDetailsBinding bind(@NonNull View view) {
        // Uses the default component and the activity_streaming_details layout id, then casts the
        // result to this type.
        return (StreamingDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_streaming_details);
    }
}
