/*
 * Handles a click with one of four actions on a stored target, chosen by switchingField: dismiss a
 * dialog, open the latest-series section from the home fragment, start the password-reset screen
 * from the login screen, or leave the PayPal payment screen for the splash screen. The target is
 * typed as View.OnCreateContextMenuListener because the dialog, fragment and activity targets all
 * share that type.
 */
package app.ui;

import androidx.paging.PagedList;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.login.PasswordForget;
import com.seldelio.plus.ui.payment.PaymentPaypal;
import com.seldelio.plus.ui.splash.SplashActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int switchingField;
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener(View.OnCreateContextMenuListener target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener target = this.target;
        switch (this.switchingField) {
            case 0:
                ((Dialog) target).dismiss();
                return;
            case 2:
                PagedList.Config config = HomeFragment2.pagedListConfig;
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this case needs the home fragment to be attached when the
                // click arrives.
                AppUtils.openSection(homeFragment2.requireActivity(), "latestseries", homeFragment2.requireActivity().getString(R.string.latest_series), homeFragment2.dataSource, homeFragment2.homeRepository);
                return;
            case 3:
                int requestCode = LoginActivity.REQUEST_CODE;
                LoginActivity loginActivity = (LoginActivity) target;
                loginActivity.getClass();
                loginActivity.startActivity(new Intent(loginActivity, PasswordForget.class));
                // The fade transition affects this launch only because it is set right after
                // startActivity.
                loginActivity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            // Selector 1 and any unlisted value land here, so the target must then be a
            // PaymentPaypal.
            default:
                int noFlags = PaymentPaypal.NO_FLAGS;
                PaymentPaypal paymentPaypal = (PaymentPaypal) target;
                paymentPaypal.getClass();
                paymentPaypal.startActivity(new Intent(paymentPaypal, SplashActivity.class));
                // finish removes the payment screen, so Back from the splash screen does not
                // return to it.
                paymentPaypal.finish();
                return;
        }
    }
}
