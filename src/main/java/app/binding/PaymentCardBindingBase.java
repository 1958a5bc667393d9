package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Views of one network tile (NetworkAdapter, layout row_item_category): the logo and the
 * ripple container that takes the click.
 */
public abstract class PaymentCardBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    @NonNull
    public final MaterialRippleLayout container;

    public PaymentCardBindingBase(DataBindingComponent bindingComponent, View root, ImageView logo, MaterialRippleLayout container) {
        super((Object) bindingComponent, root, 0);
        this.logo = logo;
        this.container = container;
    }
}
