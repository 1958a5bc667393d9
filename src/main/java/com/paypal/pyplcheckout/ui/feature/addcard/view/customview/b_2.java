package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.view.View;

import com.seldelio.plus.ui.profile.EditProfileActivity;

/**
 * App code that R8 merged into this package: click listener for the screen in c. The app selects
 * it only with b = 2, the edit-profile save: the name, e-mail and, when one is typed, a new password go to
 * PUT account/update, and the answer goes to the screen's update observer.
 */
public final class b_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public b_2(Object target, int caseId) {
        this.b = caseId;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        EditProfileActivity activity = (EditProfileActivity) this.c;
        String name = activity.binding.nameLayout.getEditText().getText().toString();
        String email = activity.binding.emailLayout.getEditText().getText().toString();
        String password = activity.binding.passwordLayout.getEditText().getText().toString();
        // Old errors are cleared first, so a corrected field does not keep its message.
        activity.validation.clear();
        if (!activity.validation.validate()) {
            return;
        }
        // The save button stays hidden while the request runs; the observer restores it on a
        // refusal.
        activity.binding.saveButton.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        // An empty password field keeps the current password (null leaves the field out).
        activity.loginViewModel.updateAccount(name, email, password.isEmpty() ? null : password)
                .observe(activity, new com.paypal.pyplcheckout.ui.feature.address.view.customview.b_2(activity, 3));
    }
}
