/*
 * Binds a grid item layout to an ItemViewModel so that two poster images are hidden or shown by an
 * observable Boolean on the model. setItem, onFieldChange and invalidateAll only set bits in
 * dirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits and applies one visibility value to both images. Bit 1 tracks the observed
 * Boolean field, bit 2 the item and bit 4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.ui.ItemViewModel;
import com.seldelio.plus.R;
import com.seldelio.plus.util.GridItemImageView;

public final class MovieItemBinding3 extends GridItemBinding {
   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;
   @NonNull
   public final GridItemImageView posterImage2;
   @NonNull
   public final GridItemImageView thumbnailImage;

   static {
      viewIds.put(R.id.cardView, 3);
      viewIds.put(R.id.cardViewlayout, 4);
      viewIds.put(R.id.itemMovieImage, 5);
      viewIds.put(R.id.info_serie, 6);
      viewIds.put(R.id.movietitle, 7);
      viewIds.put(R.id.rating_bar, 8);
      viewIds.put(R.id.view_movie_rating, 9);
   }

   public MovieItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for 10 slots, one for each index 0 to 9 that the private constructor reads.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
   }

   private MovieItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (FrameLayout)bindings[3], (GridItemImageView)bindings[6], (GridItemImageView)bindings[5], (TextView)bindings[7], (RatingBar)bindings[8], (ConstraintLayout)bindings[0], (TextView)bindings[9]);
      CardView cardViewLayout = (CardView)bindings[4];
      // The value -1 briefly marks every bit dirty; invalidateAll below replaces it with bit 4 and
      // schedules the first binding pass.
      this.dirtyFlags = -1L;
      this.posterImage2 = (GridItemImageView)bindings[1];
      this.posterImage2.setTag((Object)null);
      this.thumbnailImage = (GridItemImageView)bindings[2];
      this.thumbnailImage.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setItem(@Nullable ItemViewModel item) {
      // Registers the item in local slot 1, so its property changes arrive in onFieldChange with
      // localFieldId 1.
      this.updateRegistration(1, item);
      this.item = item;
      synchronized(this) {
         // Bit 2 records that the item changed; the rebind is requested only after the flag is
         // set, so executeBindings sees it.
         this.dirtyFlags |= 2L;
      }

      // Id 3 is the same id that setVariable routes to setItem.
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   /**
    * Called for changes of the Boolean field in slot 0; only fieldId 0 sets bit 1 and reports a
    * change, and any other id is ignored.
    */
   public final boolean markDirtyFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copies and clears the flags in one locked step, so a change flagged while bindings run
         // is kept for the next pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ItemViewModel item = this.item;
      // Mask 7 covers field bit 1, item bit 2 and invalidate bit 4; after invalidateAll the flags
      // are 4, so changed is 4 and both images are updated.
      long changed = dirtyFlags & 7L;
      int visibility = 0;
      if (changed != 0L) {
         Boolean fallback = null;
         ObservableField hidden;
         if (item != null) {
            hidden = item.item;
         } else {
            hidden = null;
         }

         // Moves the slot 0 observer to the current item's field, or drops it when item is null,
         // so later toggles of the field trigger a rebind.
         this.updateRegistration(0, hidden);
         // safeUnbox turns a null Boolean into false, so a null item, a null field or a null value
         // leaves both images visible.
         boolean isHidden = ViewDataBinding.safeUnbox(hidden != null ? (Boolean)hidden.get() : fallback);
         if (changed != 0L) {
            dirtyFlags |= isHidden ? 16L : 8L;
         }

         if (isHidden) {
            // View.GONE
            visibility = 8;
         }
      }

      // Visibility stays 0 (View.VISIBLE) unless the field was true, and both images receive the
      // same value.
      if ((dirtyFlags & 7L) != 0L) {
         this.posterImage2.setVisibility(visibility);
         this.thumbnailImage.setVisibility(visibility);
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
         // Overwrites rather than ORs, because bit 4 alone already makes executeBindings refresh
         // both images.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 is the Boolean field and slot 1 the item; any other slot returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         } else {
            ItemViewModel item = (ItemViewModel)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
               }

               changed = true;
            }

            return changed;
         }
      } else {
         ObservableField hidden = (ObservableField)object;
         return this.markDirtyFlag(fieldId);
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only variable id 3 is accepted, and its value must be an ItemViewModel or null, or the
      // cast throws ClassCastException.
      if (3 == variableId) {
         this.setItem((ItemViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
