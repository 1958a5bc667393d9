package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.ItemViewModel;

/**
 * Views of a movie grid item (MovieItemBinding2, layout movie_item2). itemViewModel is the
 * variable (id 3) whose item field hides the posters.
 */
public abstract class MovieItemBindingBase2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public ItemViewModel itemViewModel;

    public MovieItemBindingBase2(DataBindingComponent bindingComponent, View root, FrameLayout cardView, ConstraintLayout rootLayout) {
        super((Object) bindingComponent, root, 2);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }
}
