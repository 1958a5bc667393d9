/*
 * Binds the next-episode layout, which declares no variables or observed fields, so binding passes
 * change nothing in its views. The fifteen view ids in viewIds map to binding slots 1 to 15, and
 * the constructor only forwards the already resolved views to NextEpisodeBindingBase.
 * invalidateAll sets a single dirty bit and requests a rebind; executeBindings merely clears it,
 * after which hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelio.plus.R;

public final class NextEpisodeBinding extends NextEpisodeBindingBase {
   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.next_cover_media, 1);
      viewIds.put(R.id.progress_bar, 2);
      viewIds.put(R.id.left_info, 3);
      viewIds.put(R.id.text_view_video_next_name, 4);
      viewIds.put(R.id.rating_bar, 5);
      viewIds.put(R.id.view_movie_rating, 6);
      viewIds.put(R.id.textViewVideoRelease, 7);
      viewIds.put(R.id.text_view_video_next_release_date, 8);
      viewIds.put(R.id.text_overview_label, 9);
      viewIds.put(R.id.close_media_ended, 10);
      viewIds.put(R.id.nextPlayLayout, 11);
      viewIds.put(R.id.text_view_video_time_remaining, 12);
      viewIds.put(R.id.cardView, 13);
      viewIds.put(R.id.image_view_movie_next, 14);
      viewIds.put(R.id.miniPlay, 15);
   }

   /**
    * Receives views that are already resolved; the constructor stores nothing itself and does not
    * call invalidateAll, so dirtyFlags starts at 0.
    */
   public NextEpisodeBinding(DataBindingComponent bindingComponent, View root, FrameLayout cardView, ImageView closeMediaEnded, FrameLayout frameLayout, ImageView imageViewMovieNext, LinearLayout leftInfo, ImageView miniPlay, ImageView nextCoverMedia, FrameLayout nextPlayLayout, ProgressBar progressBar, RatingBar ratingBar, TextView overviewLabel, TextView nextName, TextView nextReleaseDate, TextView release, TextView timeRemaining, TextView movieRating) {
      super(bindingComponent, root, cardView, closeMediaEnded, frameLayout, imageViewMovieNext, leftInfo, miniPlay, nextCoverMedia, nextPlayLayout, progressBar, ratingBar, overviewLabel, nextName, nextReleaseDate, release, timeRemaining, movieRating);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole pass, since no view depends on a variable.
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag this binding uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so no change ever marks the binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id and ignores the value, so setting any variable is reported as
      // handled without any effect.
      return true;
   }
}
