/*
 * Gives a grid cell typed access to its poster and backdrop images, title, year, rating bar and
 * containers, plus an item view model that a concrete subclass stores through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ItemViewModel;

import com.seldelio.plus.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameContainer;

	@NonNull
	public final GridItemImageView posterImage;

	@NonNull
	public final GridItemImageView backdropImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final RatingBar ratingBar;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView yearText;

	/**
	 * Stays null until an implementation of setItem assigns it.
	 */
	@Nullable
	public ItemViewModel item;

	public GridItemBinding(DataBindingComponent _bindingComponent, View _root,FrameLayout frameContainer,GridItemImageView posterImage,GridItemImageView backdropImage,TextView titleText,RatingBar ratingBar,ConstraintLayout rootLayout,TextView yearText) {
		// Asks the base binding to reserve listener slots for two observable local fields.
		super((Object) _bindingComponent, _root, 2);
		this.frameContainer = frameContainer;
		this.posterImage = posterImage;
		this.backdropImage = backdropImage;
		this.titleText = titleText;
		this.ratingBar = ratingBar;
		this.rootLayout = rootLayout;
		this.yearText = yearText;
	}

	/**
	 * Implemented by the concrete subclass; a null item is allowed by the annotation.
	 */
	public abstract void setItem(@Nullable ItemViewModel item);

	public static final int ITEM_FLAGS = 0;
}
