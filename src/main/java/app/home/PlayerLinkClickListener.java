/*
 * Click listener that either opens a contact link in whichever app handles it or forwards the
 * click to the player screen's action button.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

/**
 * Mode 0 expects a HomeFragment2 and any other mode an SeldeLioMainPlayer. A wrong type fails on the
 * cast.
 */
public final class PlayerLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public PlayerLinkClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (mode) {
            case 0:
                // The settings are read at click time, not when the listener is built.
                HomeFragment2 fragment = (HomeFragment2) target;
                // Without a configured link the bundled one is opened.
                if (fragment.appConfig.getSettings().getContactLink() == null || fragment.appConfig.getSettings().getContactLink().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.pars))));
                    return;
                } else {
                    // Any configured link with non-blank text is parsed and opened with
                    // ACTION_VIEW, and its scheme, such as https, decides which app answers.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.appConfig.getSettings().getContactLink())));
                    return;
                }
            default:
                ((SeldeLioMainPlayer) target).binding.actionButton.performClick();
                return;
        }
    }
}
