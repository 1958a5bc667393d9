/*
 * Binds the payment_paypal layout to its typed fields. Three view ids map to slots 1 to 3 in a
 * static table, and mapBindings fills a four-slot array from the view tree. The private
 * constructor casts the slots into the superclass fields. The layout binds nothing, so the dirty
 * flag is set at construction, a rebind is requested, and the pass merely clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;
import com.seldelio.plus.R;

/**
 * Maps the views of layout payment_paypal into PaymentPaypalBinding.
 */
public class PaymentPaypalBindingImpl extends PaymentPaypalBinding {

    /**
     * Maps R.id.backButton, R.id.loader and R.id.paypalButton to slots 1, 2 and 3, which the
     * private constructor reads in that order.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backButton, 1);
        viewIdMap.put(R.id.loader, 2);
        viewIdMap.put(R.id.paypalButton, 3);
    }

    private long dirtyFlags = -1;

    public PaymentPaypalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PaymentPaypalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order matches the superclass parameter order. A view under R.id.loader that is not
        // a ProgressBar would fail the cast at construction.
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (ProgressBar) views[2],
                (PaymentButtonContainer) views[3]);
        setRootTag(root);
        // Invalidating here schedules the first pass, and hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the reads in hasPendingBindings and the clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions; a pass only clears the flags.
        synchronized (this) {
            // No expressions exist to evaluate, so the pass consists only of this reset.
            dirtyFlags = 0;
        }
    }
}
