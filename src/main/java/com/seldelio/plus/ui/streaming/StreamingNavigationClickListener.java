/*
 * Handles navigation clicks by mode. Mode 0 forwards to StreamingetailsActivity.onButtonClick, and
 * mode 1 opens profile selection or profile editing from the home fragment. Mode 2 leaves the
 * password reset screen for login, and any other mode wipes local data in settings and restarts at
 * splash. The caller must pair the mode with the matching target type.
 */
package com.seldelio.plus.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.login.PasswordForget;
import com.seldelio.plus.ui.profile.EditProfileActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.seldelio.plus.ui.users.UserProfiles;

import app.home.HomeFragment2;



public final class StreamingNavigationClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;

    public StreamingNavigationClickListener(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        Object target = this.target;
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onButtonClick(((StreamingetailsActivity)target), v);
                return;
            }
            case 1: {
                HomeFragment2 fragment = ((HomeFragment2)target);
                // A profile selection flag of 1 opens UserProfiles; any other value opens
                // EditProfileActivity.
                if(fragment.appConfig.loadConfig().getProfileSelection() == 1) {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                    return;
                }

                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                return;
            }
            case 2: {
                int requestCode = PasswordForget.DEFAULT_CODE;
                PasswordForget forget = (PasswordForget)target;
                forget.startActivity(new Intent(forget, LoginActivity.class));
                // Finishing after starting login drops the reset screen from the back stack.
                forget.finish();
                return;
            }
            default: {
                // Clears all stored data and the cache, then restarts from the splash screen
                SettingsActivity activity = (SettingsActivity)target;
                activity.settingsManager.clearConfig();
                activity.authManager.clearTokens();
                activity.sessionManager.clear();
                activity.deviceManager.clear();
                activity.movieViewModel.deleteHistory();
                // A failure here is only logged with Timber; deleting all movies and the restart
                // still run.
                try {
                    SettingsActivity.deleteDir(activity.getCacheDir());
                }
                catch(Exception e) {
                    timber.log.Timber.e("Error Deleting : %s", new Object[]{e.getMessage()});
                }

                activity.movieViewModel.deleteAllMovies();
                // Splash starts before settings finishes, so the wiped settings screen is not left
                // to return to.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
