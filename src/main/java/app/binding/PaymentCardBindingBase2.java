package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the card bindings whose views are only reached through the root (PaymentCardBinding2,
 * UserCardBinding). localFieldCount is the number of observables the binding watches.
 */
public abstract class PaymentCardBindingBase2 extends ViewDataBinding {

    public PaymentCardBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
