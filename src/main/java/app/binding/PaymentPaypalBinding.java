/*
 * Gives typed access to the three views of the PayPal payment layout: a back image, a loader and
 * the PayPal button container. The inflate overloads all reach one inflateInternal call on
 * R.layout.payment_paypal, using the default component unless one is given. bind wraps a view of
 * that layout that already exists. PaymentPaypalBindingImpl supplies the found views to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;
import com.seldelio.plus.R;

/**
 * Binding of layout payment_paypal, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class PaymentPaypalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final PaymentButtonContainer paypalButton;

    /**
     * Protected, so only a subclass builds it. localFieldCount passes straight through to
     * ViewDataBinding as the count of watched observables.
     */
    protected PaymentPaypalBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ProgressBar loader,
            PaymentButtonContainer paypalButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.loader = loader;
        this.paypalButton = paypalButton;
    }

    @NonNull
    public static PaymentPaypalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default data-binding component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentPaypalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path ends here, inflating payment_paypal and returning the binding the
        // runtime creates for it.
        return ViewDataBinding.<PaymentPaypalBinding>inflateInternal(inflater, R.layout.payment_paypal, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentPaypalBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree. The root's layout_ attributes are not applied because no parent
        // is given.
        return inflate(inflater, null, false);
    }

    public static PaymentPaypalBinding bind(@NonNull View view) {
        // The cast holds only for the root view of a payment_paypal layout.
        return (PaymentPaypalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_paypal);
    }
}
