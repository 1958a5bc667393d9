/*
 * One click listener shared by two screens, which picks its behavior by action. 0 leaves
 * ConfiigurationFirstLaunch for either the base screen or login, and any other value retries
 * playback on the player. The stored activity is cast to the screen that action expects, so an
 * action paired with the wrong activity fails with a ClassCastException.
 */
package app.splash;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;

public final class NavigationClickListener implements View.OnClickListener {
    public NavigationClickListener(int i, FragmentActivity fragmentActivity) {
        activity = fragmentActivity;
        action = i;
    }

    public final FragmentActivity activity;
    public final int action;

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity = activity;

        switch (action) {
            default:
                // The player's retry: the media plays again from where it stood, its controls hidden.
                SeldeLioMainPlayer mainPlayer = (SeldeLioMainPlayer)fragmentActivity;
                mainPlayer.retryPlayback();
                mainPlayer.binding.tubitvPlayer.hideController();
                break;
            case 0:
            int defaultTag = ConfiigurationFirstLaunch.DEFAULT_TAG;
                ConfiigurationFirstLaunch confi = (ConfiigurationFirstLaunch)fragmentActivity;
                // When the saved config disables login (value 1) the user goes straight to
                // BaseActivity; any other value sends them to LoginActivity.
                Intent intent = new Intent(confi, confi.preferencesHelper.loadConfig().getDisableLogin() == 1 ? BaseActivity.class : LoginActivity.class);
                confi.startActivity(intent);
                // Finishing the setup screen keeps Back from returning to it.
                confi.finish();
                break;


        }

    }
}
