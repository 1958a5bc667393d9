/*
 * Binds the payment_activity layout to its typed fields. The static id table assigns six views to
 * slots 1 to 6, mapBindings fills a seven-slot array by walking the tree, and the private
 * constructor casts each slot into the matching superclass field. With no variables or
 * expressions, the dirty flag is only set at construction and cleared by the binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;
import com.seldelio.plus.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Maps the views of layout payment_activity into PaymentActivityBinding.
 */
public class PaymentActivityBindingImpl extends PaymentActivityBinding {

    /**
     * Each id maps to the slot the private constructor casts. Changing a value here without
     * changing the matching cast there hands the wrong view to a field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backButton, 1);
        viewIdMap.put(R.id.stripeButton, 2);
        viewIdMap.put(R.id.cardInputWidget, 3);
        viewIdMap.put(R.id.payButton, 4);
        viewIdMap.put(R.id.progressBar, 5);
        viewIdMap.put(R.id.paypalButton, 6);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces the value with bit 0.
     */
    private long dirtyFlags = -1;

    public PaymentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold six views at indexes 1 to 6. The number must stay above the highest value
        // in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PaymentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot k holds the view whose id viewIdMap maps to k. For example, R.id.cardInputWidget
        // maps to 3, so views[3] is cast to CardInputWidget. A view of another class under that id
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (Button) views[2],
                (CardInputWidget) views[3],
                (Button) views[4],
                (ProgressBar) views[5],
                (PaymentButtonContainer) views[6]);
        // Stores this binding on the root so that later lookups from the view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 marks the one binding group as dirty; requestRebind then schedules a pass
        // that runs executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between invalidateAll and the next executeBindings, and false after it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions; a pass only clears the flags.
        synchronized (this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings report false
            // afterwards.
            dirtyFlags = 0;
        }
    }
}
