/*
 * Declares the abstract binding for the item_movie_card layout, with final references to the
 * card's image, frames, outline, text views and badge, plus the item view model. inflate builds an
 * instance through ViewDataBinding's internal inflation with the default binding component. A
 * concrete subclass supplies setViewModel and the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldelio.plus.R;
import com.seldelio.plus.util.Outline;

public abstract class MovieCardBinding extends ViewDataBinding {

    /**
     * A blank final assigned in the static block rather than inline, so Java does not treat it as
     * a compile-time constant and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    public app.ui.ItemViewModel mViewModel;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Outline outline;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView yearView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView badgeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public MovieCardBinding(DataBindingComponent _bindingComponent,  View _root,
                                  ImageView image,
                                  FrameLayout container,
                                  Outline outline,
                                  FrameLayout frame,
                                  TextView titleView,
                                  TextView subtitleView,
                                  TextView yearView,
                                  CardView card,
                                  TextView badgeView
    ) {
        // The 2 reserves two observable slots in ViewDataBinding for field-change tracking by the
        // concrete subclass.
        super((Object) _bindingComponent, _root, 2);

        this.image = image;

        this.container = container;

        this.outline = outline;

        this.frame = frame;

        this.titleView = titleView;

        this.subtitleView = subtitleView;

        this.yearView = yearView;

        this.card = card;

        this.badgeView = badgeView;
    }

    public abstract void setViewModel(@Nullable app.ui.ItemViewModel viewModel);

    /**
     * Inflates layout item_movie_card and returns its binding, as the data-binding compiler writes it.
     */
    @NonNull
    public static MovieCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new view is added to root; when false
        // root only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<MovieCardBinding>inflateInternal(inflater, R.layout.item_movie_card, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

}
