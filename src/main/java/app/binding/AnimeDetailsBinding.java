package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.seldelio.plus.R;

/**
 * Binding of layout item_anime_detail, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class AnimeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adViewContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView commentsButton;

    @NonNull
    public final TextView commentsCount;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewCasts;

    @NonNull
    public final RecyclerView recyclerViewEpisodes;

    @NonNull
    public final Toolbar toolbar;

    protected AnimeDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adViewContainer, AppBarLayout appBarLayout, ImageView backButton, ImageView commentsButton, TextView commentsCount, LinearLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerViewCasts, RecyclerView recyclerViewEpisodes, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.commentsButton = commentsButton;
        this.commentsCount = commentsCount;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerViewCasts = recyclerViewCasts;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AnimeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AnimeDetailsBinding>inflateInternal(inflater, R.layout.item_anime_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AnimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnimeDetailsBinding bind(@NonNull View view) {
        return (AnimeDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_anime_detail);
    }
}
