/*
 * Routes a click to one of four screens, chosen by actionId, and casts target to the type that
 * branch needs. Branch 0 opens the latest-movies section from HomeFragment2, 1 fires the login
 * submit button again, and 2 leaves the Stripe payment screen for SplashActivity. Any other value
 * closes the player. Each actionId must come with a target of the matching type, or the cast
 * throws ClassCastException.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.ui.AppUtils;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.payment.PaymentStripe;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.splash.SplashActivity;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick; negative values and values above 2 all fall to the player
     * branch.
     */
    public final int actionId;
    public final Object target;

    public ActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                HomeFragment2 homeFragment = (HomeFragment2) target;
                AppUtils.openSection(homeFragment.requireActivity(), "latestmovies",  homeFragment.requireActivity().getString(R.string.latest_movies), homeFragment.dataSource, homeFragment.homeRepository);
                break;
            }
            case 1: {
                LoginActivity loginActivity = (LoginActivity) target;
                loginActivity.binding.submitButton.performClick();
                break;
            }
            case 2: {
                PaymentStripe paymentStripe = (PaymentStripe) target;
                Intent intent = new Intent(paymentStripe, SplashActivity.class);
                paymentStripe.startActivity(intent);
                // Finishing after starting the splash screen takes the payment screen off the back
                // stack, so Back does not return to it.
                paymentStripe.finish();
                break;
            }
            default: {
                SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) target;
                // The overlay is hidden only if it is visible, and always before onBackPressed
                // runs.
                if (seldeLioMainPlayer.binding.overlayLayout.getVisibility() == View.VISIBLE){
                    seldeLioMainPlayer.binding.overlayLayout.setVisibility(View.GONE);
                }
                seldeLioMainPlayer.onBackPressed();
                break;
            }
        }
    }
}
