/*
 * Holds final references to the eleven views of one media row, each set once by the constructor
 * from arguments a subclass passes after mapping the layout. Zero local observable fields are
 * reserved, so the base tracks no observables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one episode-style media row (MovieItemBinding, layout movie_item).
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView substitle;

    @NonNull
    public final TextView info;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final ImageView itemMovieImage;

    @NonNull
    public final LinearLayout linearrating;

    @NonNull
    public final TextView eptitle;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * A CardView, not a text view, even though viewMovieViews beside it is a TextView.
     */
    @NonNull
    public final CardView viewMovieRating;

    @NonNull
    public final TextView viewMovieViews;

    @NonNull
    public final TextView mgenres;

    @NonNull
    public final TextView epoverview;

    /**
     * Six of the arguments are TextViews, so a subclass that swaps two of them still compiles and
     * fills the wrong fields.
     */
    public MovieItemBindingBase(DataBindingComponent bindingComponent, View root, TextView substitle, TextView info, ImageView imageBackground, ImageView itemMovieImage, LinearLayout linearrating, TextView eptitle, AppCompatRatingBar ratingBar, CardView viewMovieRating, TextView viewMovieViews, TextView mgenres, TextView epoverview) {
        // Casting to Object selects the ViewDataBinding constructor that takes an Object
        // component.
        super((Object) bindingComponent, root, 0);
        this.substitle = substitle;
        this.info = info;
        this.imageBackground = imageBackground;
        this.itemMovieImage = itemMovieImage;
        this.linearrating = linearrating;
        this.eptitle = eptitle;
        this.ratingBar = ratingBar;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
        this.mgenres = mgenres;
        this.epoverview = epoverview;
    }
}
