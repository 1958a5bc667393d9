/*
 * Reacts to androidx.lifecycle observer updates for three screens, picking the screen and value
 * type from kind as described on the class. The home fragment leaves for SplashActivity when an
 * auth result arrives. The profile editor either goes to SettingsActivity or shows its error view.
 * The player seeks to a saved resume position or to the start. Each onChanged casts both target
 * and value before acting.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.profile.EditProfileActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.google.android.exoplayer2.BasePlayer;

import app.network3.Resource;
import app.player.controller.PlayerController;
import androidx.paging.PagedList;
import app.ui.AppUtils;

/**
 * Dispatches on kind: 0 casts target to HomeFragment2 and takes UserAuthInfo, 1 casts it to
 * EditProfileActivity and takes a Resource, and any other kind casts it to SeldeLioMainPlayer and
 * takes a Resume. If kind and target do not match, the cast throws ClassCastException.
 */
public final class SwitchObserver implements Observer {
    public final Object target;
    // Selects which screen this observer reacts for.
    public final int kind;

    public SwitchObserver(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                UserAuthInfo userAuthInfo = (UserAuthInfo) object;
                PagedList.Config resultConfig = HomeFragment2.pagedListConfig;
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                // Any non-null UserAuthInfo is handled the same way, whatever it holds: a toast, a
                // fresh SplashActivity, then finishing the host activity so back does not return
                // to it. Null leaves the screen as is.
                if (userAuthInfo != null) {

                    AppUtils.showToast(homeFragment2.requireActivity(), "Aboneliğiniz sona erdi !");
                    homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                    homeFragment2.requireActivity().finish();
                    return;
                } else {
                    homeFragment2.getClass();
                }

                return;
            }
            case 1: {
                Resource resource = (Resource) object;
                int n = EditProfileActivity.PICK_IMAGE_REQUEST;
                EditProfileActivity editProfileActivity = (EditProfileActivity) obj;
                editProfileActivity.getClass();

                // Only SUCCESS leaves for SettingsActivity and finishes the editor; every other
                // status falls through to the error view and the failure toast.
                if (resource.status == Resource.Status2.SUCCESS) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }

                // The error view is shown and the loading view hidden, and the editor stays open.
                editProfileActivity.binding.errorView.setVisibility(0);
                editProfileActivity.binding.loadingView.setVisibility(8);

                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();

                return;
            }
            default: {
                Resume resume = (Resume) object;
                int n = SeldeLioMainPlayer.RESUME_CODE;
                SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) obj;
                seldeLioMainPlayer.getClass();


                // A null Resume leaves the player position unchanged.
                if (resume != null) {

                    // Resuming needs a non-null media id equal to the controller's media id, and a
                    // session id equal to AppUtils.getDeviceId for this player; otherwise playback
                    // seeks to 0.
                    if (resume.getMediaId() != null) {

                        // Resume only when the saved position belongs to this media and playback id.
                        if (resume.getMediaId().equals(((PlayerController) seldeLioMainPlayer.getController()).getMediaId()) && AppUtils.getDeviceId(seldeLioMainPlayer).equals(resume.getSessionId())) {
                            // Negative positions restart at 0; for example, -1 seeks to 0 while
                            // 45000 seeks to 45000 through intValue.
                            if (resume.getPosition() < 0) {
                                ((BasePlayer) seldeLioMainPlayer.playerInstance).seekTo(0L);
                                return;
                            }

                            ((BasePlayer) seldeLioMainPlayer.playerInstance).seekTo(resume.getPosition().intValue());
                            return;
                        }

                        ((BasePlayer) seldeLioMainPlayer.playerInstance).seekTo(0L);

                        return;
                    }

                    ((BasePlayer) seldeLioMainPlayer.playerInstance).seekTo(0L);
                }

                return;
            }
        }
    }
}
