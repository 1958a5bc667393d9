/*
 * Gives typed access to the eight identified views of upcoming_titles_overview: text views for
 * genres, media type, title, release date and overview, a poster image, a banner container and an
 * ad frame. Callers obtain an instance through one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or through bind on a view already inflated
 * from it. The runtime's concrete subclass fills the fields through the protected constructor.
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
import com.seldelio.plus.R;

/**
 * Binding of layout upcoming_titles_overview, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class UpcomingTitlesOverviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView genres;

    @NonNull
    public final TextView mediaType;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView releaseDateText;

    @NonNull
    public final TextView overviewText;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final FrameLayout adLayout;

    /**
     * Five parameters are TextViews, so their order is the only thing tying each to its field; a
     * swapped argument compiles and puts text in the wrong view.
     */
    protected UpcomingTitlesOverviewBinding(Object bindingComponent, View root, int localFieldCount, TextView genres, TextView mediaType, ImageView poster,
            TextView titleText, TextView releaseDateText, TextView overviewText, LinearLayout bannerContainer, FrameLayout adLayout) {
        super(bindingComponent, root, localFieldCount);
        this.genres = genres;
        this.mediaType = mediaType;
        this.poster = poster;
        this.titleText = titleText;
        this.releaseDateText = releaseDateText;
        this.overviewText = overviewText;
        this.bannerContainer = bannerContainer;
        this.adLayout = adLayout;
    }

    @NonNull
    public static UpcomingTitlesOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpcomingTitlesOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<UpcomingTitlesOverviewBinding>inflateInternal(inflater, R.layout.upcoming_titles_overview, root, attachToRoot, component);
    }

    @NonNull
    public static UpcomingTitlesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created detached, with no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static UpcomingTitlesOverviewBinding bind(@NonNull View view) {
        return (UpcomingTitlesOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.upcoming_titles_overview);
    }
}
