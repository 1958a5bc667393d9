/*
 * Binds a movie grid item to an ItemViewModel so that both poster images hide while the model's
 * item field holds true and show otherwise. setVariable registers the model as local field 1 and
 * marks bit 0x2. executeBindings then registers the item ObservableField as local field 0, reads
 * it and sets both visibilities. Later changes to either object reach onFieldChange, set bit 0x1
 * or 0x2 and lead to another pass, with every flag access guarded by this object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.ItemViewModel;
import com.seldelio.plus.R;
import com.seldelio.plus.util.GridItemImageView;

public final class MovieItemBinding2 extends MovieItemBindingBase2  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static
    {
        // Slots 3 to 10 hold unbound child views in the 11-entry array from mapBindings. Slots 0
        // to 2 are the root and the two poster images, which are located by their binding tags.
        viewIdMap = new android.util.SparseIntArray();
                viewIdMap.put(R.id.cardView, 3);
                    viewIdMap.put(R.id.itemMovieImage, 4);
                    viewIdMap.put(R.id.movie_premuim, 5);
                    viewIdMap.put(R.id.substitle, 6);
                    viewIdMap.put(R.id.hasNewEpisodes, 7);
                    viewIdMap.put(R.id.movietitle, 8);
                    viewIdMap.put(R.id.rating_bar, 9);
                    viewIdMap.put(R.id.view_movie_rating, 10);
            }
    

        @NonNull
        public final GridItemImageView posterImage;
        @NonNull
        public final GridItemImageView secondaryPosterImage;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 4.
     */
    public long dirtyFlags = -1;
        public MovieItemBinding2(
            @Nullable final DataBindingComponent bindings,
             @NonNull final View root
        ) {
        // the view tree is mapped once and the result shared with the constructor below
        this(bindings, root, mapBindings(bindings, root, 11, null, viewIdMap));
    }

    private MovieItemBinding2(
            final DataBindingComponent bindings,
            final View root,
            final Object[] views
    ) {
        // Following viewIdMap, views[3] is cardView and views[0] is the root.
        super(bindings, root, 
                (FrameLayout) views[3],
                (ConstraintLayout) views[0]
        );
        this.posterImage = (GridItemImageView) views[1];
        // The tags on the bound views were only needed to find them and are cleared; setRootTag
        // then ties this binding to root.
        this.posterImage.setTag(null);
this.secondaryPosterImage = (GridItemImageView) views[2];
        this.secondaryPosterImage.setTag(null);
        this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 is invalidate-all. Together with 0x1 (item changed) and 0x2 (model set or
                // changed) it forms mask 7, so any of the three rebinds both posters.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            if (localFieldId == 0){
            ObservableField item = (ObservableField) object;
            return onChangeItemViewModelItem(fieldId);
            }
            if (localFieldId == 1){
            ItemViewModel itemViewModel = (ItemViewModel) object;
            // Only BR._all, the id sent when the whole model notifies a change, marks bit 0x2;
            // other property ids are ignored and return false.
            if (androidx.databinding.library.baseAdapters.BR._all == fieldId) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
            }
        return false;
    }
    public final boolean onChangeItemViewModelItem(final int fieldId) {
            if (androidx.databinding.library.baseAdapters.BR._all == fieldId) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId,  @Nullable final Object variable) {
        boolean variableSet = true;
            if (3 == variableId) {
                ItemViewModel viewModel = (ItemViewModel) variable;
                // Registering before storing replaces the old model's observer with one on the new
                // model, and passing null removes it.
                updateRegistration(1, viewModel);
                this.itemViewModel = viewModel;
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                // Reports the change under id 3, the same id setVariable accepts, and then asks
                // for a rebind.
                notifyPropertyChanged(3);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
        @Override
        public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.ui.ItemViewModel ItemViewModel = this.itemViewModel;
        int idIdNoneViewVISIBLEViewGONE = 0;
        ObservableField ItemViewModelread_more1 = (ObservableField) null;
        boolean ItemViewModelGetItem = false;
        if ((dirtyFlags & 7L) != 0) {
                    if (ItemViewModel != null) {
                        ItemViewModelread_more1 = ItemViewModel.item;
                        }
                    // Re-registers local field 0 on each pass so the observer follows whichever
                    // item field the current model exposes.
                    updateRegistration(0, ItemViewModelread_more1);

                // safeUnbox maps a null model, field or value to false, so the posters stay
                // VISIBLE until item holds TRUE.
                ItemViewModelGetItem = ViewDataBinding.safeUnbox(
                        ItemViewModelread_more1 != null ? (Boolean) ItemViewModelread_more1.get() : null);
                    // Bit 16 marks a true outcome and bit 8 a false one, in the local copy only.
                    if((dirtyFlags & 7L) != 0) {
                            if(ItemViewModelGetItem) {
                                    dirtyFlags |= 16L;
                            }
                            else {
                                    dirtyFlags |= 8L;
                            }
                    }


                    // read ItemViewModel.item ? View.GONE : View.VISIBLE
                idIdNoneViewVISIBLEViewGONE = ((ItemViewModelGetItem) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, a new model with item TRUE sets bit 0x2, and 2 & 7 = 2, so both posters
        // become GONE. Setting item to FALSE later sets bit 0x1, and they become VISIBLE again.
        if ((dirtyFlags & 7L) != 0) {
                this.posterImage.setVisibility(idIdNoneViewVISIBLEViewGONE);
                this.secondaryPosterImage.setVisibility(idIdNoneViewVISIBLEViewGONE);
        }
    }
}
