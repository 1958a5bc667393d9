/*
 * Binds a profile card layout that declares no variables, handing the card and root containers to
 * FrameContainerBinding; binding passes only clear the single dirty bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seldelio.plus.R;

public final class ProfileCardBinding extends FrameContainerBinding {
   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.cardView, 1);
      viewIds.put(R.id.itemMovieImage, 2);
      viewIds.put(R.id.movie_premuim, 3);
      viewIds.put(R.id.hasNewEpisodes, 4);
      viewIds.put(R.id.profileTitle, 5);
   }

   /**
    * Of the views listed in viewIds, only the card and the root layout are handed to the base
    * class; dirtyFlags starts at 0 because invalidateAll is not called here.
    */
   public ProfileCardBinding(DataBindingComponent bindingComponent, View root, FrameLayout cardView, ConstraintLayout rootLayout) {
      super(bindingComponent, root, cardView, rootLayout);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so changes are never reported.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id is reported as handled and its value is dropped.
      return true;
   }
}
