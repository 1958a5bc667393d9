/*
 * Declares the view fields and the view-model variable shared by search bar bindings, leaving
 * setViewModel and the binding logic to a concrete subclass. The constructor only stores the views
 * it is given, and each view field is final, so they are fixed at creation.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.loading.MediaLoadingViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
   @NonNull
   public final ImageButton backButton;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final EditText searchInput;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final Toolbar toolbar;
   /**
    * Left null by the constructor and, unlike the views, not declared final.
    */
   public MediaLoadingViewModel viewModel;

   public SearchBarBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton, ConstraintLayout rootLayout, EditText searchInput, CardView cardView, ProgressBar progressBar, RecyclerView recyclerView, LinearLayout contentLayout, Toolbar toolbar) {
      // The third argument reserves one observable-field slot in ViewDataBinding, which subclasses
      // can register through updateRegistration.
      super((Object)bindingComponent, root, 1);
      this.backButton = backButton;
      this.rootLayout = rootLayout;
      this.searchInput = searchInput;
      this.cardView = cardView;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.contentLayout = contentLayout;
      this.toolbar = toolbar;
   }

   /**
    * Subclasses decide how a new view model is stored and observed; null is permitted.
    */
   public abstract void setViewModel(@Nullable MediaLoadingViewModel viewModel);
}
