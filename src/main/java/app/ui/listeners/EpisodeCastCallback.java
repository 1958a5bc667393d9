package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.register.RegistrationSucess;

/**
 * The R8-merged click listener of several screens; the case picks the screen the target is.
 * 3: the registration-success button, which goes on to the main screen (the new account is
 * already signed in) and closes the success screen.
 */
public final class EpisodeCastCallback implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public EpisodeCastCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 3:
                RegistrationSucess activity = (RegistrationSucess) target;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                activity.finish();
                return;
            case 4:
                // Payment's back button and the buttons of its success sheet: the way out of the
                // back key (the splash screen).
                ((com.seldelio.plus.ui.payment.Payment) target).onBackPressed();
                return;
        }
    }
}
