/*
 * Keeps references to the views of a movie item layout, including images, text fields and a rating
 * bar, together with a dirty-flag word, but it binds no data to them. The constructor hands views
 * it is given to the base class. invalidateAll sets the flag to 1 and requests a rebind, and
 * executeBindings only sets it back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seldelio.plus.R;

public final class MovieItemBinding extends MovieItemBindingBase {

    /**
     * Maps layout view ids to slot indexes 1 through 11, one index per id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a rebind is pending; only the values 1 and 0 are ever written, always under
     * the instance lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageBackground , 1);
        viewIdMap.put(R.id.itemMovieImage , 2);
        viewIdMap.put(R.id.substitle , 3);
        viewIdMap.put(R.id.info , 4);
        viewIdMap.put(R.id.eptitle , 5);
        viewIdMap.put(R.id.viewMovieViews , 6);
        viewIdMap.put(R.id.mgenres , 7);
        viewIdMap.put(R.id.linearrating , 8);
        viewIdMap.put(R.id.view_movie_rating , 9);
        viewIdMap.put(R.id.rating_bar , 10);
        viewIdMap.put(R.id.epoverview , 11);
    }

    public MovieItemBinding(DataBindingComponent bindingComponent, View root, TextView substitle, TextView info, ImageView imageBackground, ImageView itemMovieImage, LinearLayout linearrating, TextView eptitle, AppCompatRatingBar ratingBar, CardView viewMovieRating, TextView viewMovieViews, TextView mgenres, TextView epoverview) {
        super(bindingComponent, root, substitle, info, imageBackground, itemMovieImage, linearrating, eptitle, ratingBar, viewMovieRating, viewMovieViews, mgenres, epoverview);
    }

    @Override
    public final void invalidateAll() {
        // Holding the lock keeps this write from interleaving with the clear in executeBindings.
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything or setting flags.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The rebind changes no view; it only clears the pending state.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
