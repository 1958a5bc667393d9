/*
 * Click handler whose actionId picks an action on a target cast to the matching screen type. The
 * actions are finishing the splash task, signing out from the home fragment, leaving login for
 * BaseActivity, opening profile editing from settings, or retrying playback in the player. Any
 * actionId other than 0 to 3 takes the player branch.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;
import app.home.EmptyObserver;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.profile.EditProfileActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

public final class NavigationClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public NavigationClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                ((SplashActivity) obj).finishAffinity();
                return;
            case 1:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                // Sign-out goes through Google, the server and Facebook's LoginManager; stored
                // tokens, configs, history and saved movies are then cleared before SplashActivity
                // starts and this activity finishes. The server call's result goes to an
                // EmptyObserver and is subscribed asynchronously, so the steps after it neither
                // wait for it nor depend on its outcome.
                homeFragment2.googleSignInClient.signOut().addOnCompleteListener(homeFragment2.requireActivity(), new androidx.lifecycle.o1_2(12));
                homeFragment2.subscriptionRepository.api.logout().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EmptyObserver());
                LoginManager.getInstance().logOut();
                homeFragment2.remoteConfig.clearTokens();
                homeFragment2.authConfig.clear();
                homeFragment2.appConfig.clearConfig();
                homeFragment2.analyticsConfig.clearConfig();
                homeFragment2.moviesListViewModel.deleteHistory();
                homeFragment2.moviesListViewModel.deleteAllMovies();
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), (Class<?>) SplashActivity.class));
                homeFragment2.requireActivity().finish();
                return;
            case 2:
                LoginActivity loginActivity = (LoginActivity) obj;
                loginActivity.startActivity(new Intent(loginActivity, (Class<?>) BaseActivity.class));
                loginActivity.finish();
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) EditProfileActivity.class));
                return;
            default:
                SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) obj;
                seldeLioMainPlayer.onRetry();
                // onRetry runs first. Then retryLayout's visibility is set to 8 only if it is
                // currently 0; any other value is left as it is.
                if (seldeLioMainPlayer.binding.retryLayout.getVisibility() == 0) {
                    seldeLioMainPlayer.binding.retryLayout.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
