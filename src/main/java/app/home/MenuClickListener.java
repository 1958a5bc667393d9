/*
 * Routes a click by actionId to one of four targets, casting target to the type that branch needs.
 * Branch 0 opens a full-screen, bottom-anchored dialog on the home fragment that lists anime
 * episodes in a grid. Branch 1 starts Google sign-in for a result, 2 backs out of settings, and
 * any other value backs out of the player. observeWhileShown ties the episode list's observer to
 * the dialog, so the observer is removed when the dialog is dismissed.
 */
package app.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.settings.SettingsActivity;

public final class MenuClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public MenuClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Registers observer for owner's lifecycle and removes it on dismiss, so opening the dialog
     * again does not pile up observers that write into a closed dialog's RecyclerView. Setting the
     * dismiss listener replaces any the dialog already had.
     */
    private static <T> void observeWhileShown(Dialog dialog, LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
        data.observe(owner, observer);
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                HomeFragment2 homeFragment = (HomeFragment2) target;
                Dialog aboutDialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams baseParams = androidx.activity.b_2.d(ny_2.c(aboutDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                jy_2.b(aboutDialog, baseParams);

                // Overrides the params obtained above so the dialog fills the screen and is
                // anchored at the bottom.
                baseParams.gravity = Gravity.BOTTOM;
                baseParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                baseParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView rvMoviesGenres =  aboutDialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = aboutDialog.findViewById(R.id.movietitle);

                movietitle.setText(homeFragment.requireActivity().getString(R.string.latest_animes));

                homeFragment.homeViewModel.searchQuery.setValue("animesEpisodesAll");

                observeWhileShown(aboutDialog, homeFragment.homeViewModel.getByEpisodesitemPagedList(), homeFragment.getViewLifecycleOwner(), new GridLayoutObserver(homeFragment, rvMoviesGenres));

                aboutDialog.show();
                // Window attributes are applied after show(), when the dialog's window is in use.
                aboutDialog.getWindow().setAttributes(baseParams);
                aboutDialog.findViewById(R.id.bt_close).setOnClickListener(new AboutDialogClickListener(aboutDialog, 0));
                aboutDialog.show();
                aboutDialog.getWindow().setAttributes(baseParams);
                break;
            }
            case 1: {
                LoginActivity loginActivity = (LoginActivity) target;
                // 9002 is the request code that onActivityResult must match to receive the sign-in
                // result.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                break;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.onBackPressed();
                break;
            }
            default: {
                SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) target;
                seldeLioMainPlayer.onBackPressed();
                break;
            }
        }
    }
}
