/*
 * Gives typed access to the views of the payment screen, which places a Stripe CardInputWidget and
 * a PayPal PaymentButtonContainer beside two buttons, a back image and a progress bar. All three
 * inflate overloads end in one inflateInternal call on R.layout.payment_activity. The default
 * data-binding component is used unless one is passed. bind wraps a view of that layout that
 * already exists, and PaymentActivityBindingImpl finds the views and hands them to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;
import com.seldelio.plus.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Binding of layout payment_activity, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class PaymentActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button stripeButton;

    @NonNull
    public final CardInputWidget cardInputWidget;

    @NonNull
    public final Button payButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PaymentButtonContainer paypalButton;

    /**
     * The parameter order must match the order in which the subclass passes its cast slots.
     * Swapping the two Button parameters would still compile, but stripeButton and payButton would
     * silently exchange views.
     */
    protected PaymentActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, Button stripeButton,
            CardInputWidget cardInputWidget, Button payButton, ProgressBar progressBar, PaymentButtonContainer paypalButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.stripeButton = stripeButton;
        this.cardInputWidget = cardInputWidget;
        this.payButton = payButton;
        this.progressBar = progressBar;
        this.paypalButton = paypalButton;
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Single point where inflation happens for this layout; the layout id here is what ties
        // the returned binding to payment_activity.
        return ViewDataBinding.<PaymentActivityBinding>inflateInternal(inflater, R.layout.payment_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the returned root is detached, and the layout_
        // attributes on its root are not applied until the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    public static PaymentActivityBinding bind(@NonNull View view) {
        // The cast succeeds only for the root of a payment_activity layout, because the runtime
        // resolves the binding class from that layout id.
        return (PaymentActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_activity);
    }
}
