/*
 * Binds the payment_stripe layout to its two typed fields. R.id.payButton and R.id.cardInputWidget
 * map to slots 1 and 2, mapBindings fills a three-slot array from the view tree, and the private
 * constructor casts the slots. No variables or expressions exist, so the dirty flag only moves
 * from set at construction to cleared by the binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.seldelio.plus.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Maps the views of layout payment_stripe into PaymentStripeBinding.
 */
public class PaymentStripeBindingImpl extends PaymentStripeBinding {

    /**
     * The slot numbers here must match the indexes the private constructor casts.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.payButton, 1);
        viewIdMap.put(R.id.cardInputWidget, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1;

    public PaymentStripeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the two views at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PaymentStripeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A view under R.id.cardInputWidget of any class other than CardInputWidget throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (Button) views[1],
                (CardInputWidget) views[2]);
        setRootTag(root);
        // Requests the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the runtime after the flag is set under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared in this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions; a pass only clears the flags.
        synchronized (this) {
            // The reset is the entire pass.
            dirtyFlags = 0;
        }
    }
}
