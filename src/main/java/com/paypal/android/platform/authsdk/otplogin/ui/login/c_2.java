package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.payment.Payment;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.google.common.collect.ImmutableList;

import dialogs.SelectionDialog;


// Click listener shared by several screens; b selects the action, c is its target.
public final class c_2 implements View.OnClickListener {
    /**
     * Values 1 to 4 have their own case. Any other value casts c to SettingsActivity.
     */
    public final int b;
    public final Object c;

    public c_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.c;
        switch (this.b) {
            case 1:
                int animeRequestCode = AnimeDetailsActivity.REQUEST_CODE;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                animeDetailsActivity.onBackPressed();
                // The transition is overridden right after leaving, so the split animation
                // replaces the default exit animation.
                animeDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            // Case 2 plays the home slider page's item; the built page (SliderAdapter.SlideViewHolder)
            // has no play button and nothing creates this case, so it is left out.
            // case 2:
                // ((EpisodeFragment.EpisodeCallbacks) target).binding.buttonPlay.performClick();
                // return;
            case 3:
                ImmutableList<Integer> supportedTypes = SelectionDialog.SUPPORTED_TYPES;
                ((SelectionDialog) target).dismiss();
                return;
            case 4:
                int paymentRequestCode = Payment.NO_FLAGS;
                Payment payment = (Payment) target;
                payment.getClass();
                // Splash is started before finishing, so back does not return to the payment
                // screen.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            default:
                int settingsRequestCode = SettingsActivity.REQUEST_CODE;
                Context context = (SettingsActivity) target;
                context.getClass();
                // This opens the download manager's settings screen, a different class from the
                // SettingsActivity that hosts the click despite the shared name.
                context.startActivity(new Intent(context, com.seldelio.plus.ui.downloadmanager.ui.settings.SettingsActivity.class));
                return;
        }
    }
}
