/*
 * Gives typed access to the two views of the Stripe payment layout: a pay button and a
 * CardInputWidget. The inflate overloads all end in one inflateInternal call on
 * R.layout.payment_stripe, and bind wraps a view of that layout that already exists.
 * PaymentStripeBindingImpl finds both views and hands them to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Binding of layout payment_stripe, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class PaymentStripeBinding extends ViewDataBinding {

    @NonNull
    public final Button payButton;

    @NonNull
    public final CardInputWidget cardInputWidget;

    /**
     * Protected; a subclass passes the button first, then the card widget, matching the slots it
     * reads.
     */
    protected PaymentStripeBinding(Object bindingComponent, View root, int localFieldCount, Button payButton,
            CardInputWidget cardInputWidget) {
        super(bindingComponent, root, localFieldCount);
        this.payButton = payButton;
        this.cardInputWidget = cardInputWidget;
    }

    @NonNull
    public static PaymentStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All three inflate overloads reach this call, which inflates payment_stripe and returns
        // its binding.
        return ViewDataBinding.<PaymentStripeBinding>inflateInternal(inflater, R.layout.payment_stripe, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentStripeBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is not attached to any parent, so the caller must add it.
        return inflate(inflater, null, false);
    }

    public static PaymentStripeBinding bind(@NonNull View view) {
        // Succeeds only on the root of a payment_stripe layout.
        return (PaymentStripeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_stripe);
    }
}
