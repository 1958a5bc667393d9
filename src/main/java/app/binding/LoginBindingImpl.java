/*
 * Builds LoginBinding from the inflated login screen. mapBindings fills a twenty-slot array,
 * nineteen slots from the view ids in viewIdMap and slot 0 from the root. The private constructor
 * then casts each slot to the widget type the base constructor expects, in that parameter order.
 * No variables or observed fields are bound, so the variable and field-change hooks return false
 * and executeBindings only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;

/**
 * Maps the views of layout activity_login into LoginBinding.
 */
public class LoginBindingImpl extends LoginBinding {

    /**
     * Each id's value is its index in the mapped array, and these indices must match the casts in
     * the private constructor, or a view lands in the wrong field or fails its cast.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.submitButton, 1);
        viewIdMap.put(R.id.emailLayout, 2);
        viewIdMap.put(R.id.passwordLayout, 3);
        viewIdMap.put(R.id.socialLayout, 4);
        viewIdMap.put(R.id.buttonsLayout, 5);
        viewIdMap.put(R.id.formLayout, 6);
        viewIdMap.put(R.id.titleText, 7);
        viewIdMap.put(R.id.footerLayout, 8);
        viewIdMap.put(R.id.errorText, 9);
        viewIdMap.put(R.id.loadingProgress, 10);
        viewIdMap.put(R.id.facebookButton, 11);
        viewIdMap.put(R.id.logoImage, 12);
        viewIdMap.put(R.id.googleButton, 13);
        viewIdMap.put(R.id.backImage, 14);
        viewIdMap.put(R.id.registerButton, 15);
        viewIdMap.put(R.id.forgotPasswordText, 16);
        viewIdMap.put(R.id.emailInputLayout, 17);
        viewIdMap.put(R.id.passwordInputLayout, 18);
        viewIdMap.put(R.id.nameInputLayout, 19);
    }

    private long dirtyFlags = -1;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slots 1 to 19 come from viewIdMap, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The root ConstraintLayout comes from slot 0 and is passed seventh, between views[6] and
        // views[7], to match the base constructor's parameter order.
        super(bindingComponent, root,
                (Button) views[1],
                (LinearLayout) views[2],
                (LinearLayout) views[3],
                (LinearLayout) views[4],
                (LinearLayout) views[5],
                (LinearLayout) views[6],
                (ConstraintLayout) views[0],
                (TextView) views[7],
                (LinearLayout) views[8],
                (TextView) views[9],
                (ProgressBar) views[10],
                (LoginButton) views[11],
                (ImageView) views[12],
                (SignInButton) views[13],
                (ImageView) views[14],
                (Button) views[15],
                (TextView) views[16],
                (TextInputLayout) views[17],
                (TextInputLayout) views[18],
                (TextInputLayout) views[19]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings
            // report a pass.
            dirtyFlags = 0x2L;
        }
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
        // The layout declares no variables, so every id is reported as not handled.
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
            dirtyFlags = 0;
        }
    }
}
