package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.R;

/**
 * Binding of layout payment_activity, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class PaymentActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button stripeButton;

    protected PaymentActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, Button stripeButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.stripeButton = stripeButton;
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PaymentActivityBinding>inflateInternal(inflater, R.layout.payment_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentActivityBinding bind(@NonNull View view) {
        return (PaymentActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_activity);
    }
}
