/*
 * Two actions chosen by mode. Mode 0 handles logout from a HomeFragment2. Any other mode opens the
 * genre spinner of a GenresListFragment by performing a click on it. The target is cast to the
 * type its mode expects.
 */
package app.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.o1_2;

import com.seldelio.plus.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import app.ui.browse.GenresListFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LogoutClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;
    public LogoutClickListener(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Signs out everywhere, clears stored session data and restarts at the splash screen
                HomeFragment2 fragment = (HomeFragment2) this.fragment;
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new o1_2(12));
                // The server logout runs on an IO thread and nothing waits for it; local data is
                // cleared right away, whatever its result.
                fragment.subscriptionRepository.api.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EmptyObserver());
                LoginManager.getInstance().logOut();
                fragment.remoteConfig.clearTokens();
                fragment.authConfig.clear();
                // After authConfig.clear(), each profile key is removed and committed on its own;
                // commit() writes synchronously.
                SharedPreferences.Editor editor = fragment.authConfig.editor;
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                fragment.appConfig.clearConfig();
                fragment.analyticsConfig.clearConfig();
                // Local watch history and stored movies are deleted through the view model as
                // well.
                fragment.moviesListViewModel.deleteHistory();
                fragment.moviesListViewModel.deleteAllMovies();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // finish() removes the home activity, so Back cannot return to it after logout.
                fragment.requireActivity().finish();
                break;
            }
            // Any other mode forwards the click to the GenresListFragment's genre list.
            default:
                ((GenresListFragment)this.fragment).binding.genresSpinner.performClick();
        }
    }
}
