/*
 * Routes a click by actionId to one of four targets, casting target to the type that branch needs.
 * Branch 0 opens a full-screen, bottom-anchored dialog on the home fragment with a grid of
 * streaming items. Branch 1 starts Google sign-in for a result, 2 shows the privacy policy dialog
 * from settings, and any other value retries playback in the player and hides its overlay. The
 * close, accept and decline buttons each get a DialogDismissListener, told apart only by action
 * id.
 */
package app.home;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.settings.SettingsActivity;

public final class StreamingDialogClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public StreamingDialogClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                HomeFragment2 homeFragment = (HomeFragment2) target;
                homeFragment.getClass();
                Dialog aboutDialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams baseParams = androidx.activity.b_2.d(ny_2.c(aboutDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                jy_2.b(aboutDialog, baseParams);
                baseParams.gravity = Gravity.BOTTOM;
                baseParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                baseParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView rvMoviesGenres =  aboutDialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = aboutDialog.findViewById(R.id.movietitle);

                movietitle.setText(homeFragment.requireActivity().getString(R.string.streaming_home));

                homeFragment.homeViewModel.searchQuery.setValue("streaming");

                // This observer is bound to the fragment's view lifecycle only. Closing the dialog
                // does not remove it, and each time the dialog is opened another observer is
                // registered.
                homeFragment.homeViewModel.getStreamGenresitemPagedList().observe(homeFragment.getViewLifecycleOwner(), new EpisodeHost(0, homeFragment, rvMoviesGenres));
                aboutDialog.show();
                aboutDialog.getWindow().setAttributes(baseParams);
                aboutDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(aboutDialog, 0));
                aboutDialog.show();
                aboutDialog.getWindow().setAttributes(baseParams);
                break;
            }
            case 1: {
                LoginActivity loginActivity = (LoginActivity) target;
                // Uses the same request code 9002 as the sign-in branch in MenuClickListener.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                break;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.getClass();
                Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, which the platform requires.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                jy_2.b(dialog, params);
                // Width fills the screen and height follows the length of the policy text.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                TextView tvContent = dialog.findViewById(R.id.tv_content);
                // The text is read from the loaded config each time the dialog opens.
                tvContent.setText(settingsActivity.settingsManager.loadConfig().getPrivacyPolicy());
                // Accept uses action id 1 and decline uses 3 on the same dialog; what each id does
                // is defined in DialogDismissListener.
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                // Attributes are applied after show(), when the dialog's window is in use.
                dialog.getWindow().setAttributes(params);
                break;
            }
            default: {
                SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) target;
                // Playback is retried first; the overlay is hidden afterwards, and only if it is
                // currently visible.
                seldeLioMainPlayer.retryPlayback();
                if (seldeLioMainPlayer.binding.overlayLayout.getVisibility() == View.VISIBLE){
                    seldeLioMainPlayer.binding.overlayLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
