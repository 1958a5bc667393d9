/*
 * Four unrelated click actions chosen by mode, each casting the target to its own screen type.
 * Mode 0 opens the "new" releases section from a HomeFragment2. Mode 1 leaves PasswordForget for
 * LoginActivity. Mode 2 stops playback in SeldeLioMainPlayer and hides its controls dialog. Any
 * other mode creates a user profile from the typed name.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.login.PasswordForget;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.users.UserProfiles;

import java.util.Objects;

import androidx.paging.PagedList;
import app.ui.AppUtils;
import media.viewmodel.MediaPagingRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import profiles.ProfileObserver;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public NavigationClickListener2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PagedList.Config config = HomeFragment2.pagedListConfig;
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openSection(fragment.requireActivity(), "new", fragment.requireActivity().getString(R.string.new_releases), fragment.dataSource, fragment.homeRepository);
                break;
            }
            case 1: {
                int code = PasswordForget.DEFAULT_CODE;
                PasswordForget passwordForget2 = (PasswordForget) target;
                passwordForget2.getClass();
                passwordForget2.startActivity(new Intent(passwordForget2, LoginActivity.class));
                // finish() removes the password screen, so Back does not lead back to it.
                passwordForget2.finish();
                break;
            }
            case 2: {
                int state = SeldeLioMainPlayer.playerState;
                SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) target;
                seldeLioMainPlayer.stopPlayback();
                seldeLioMainPlayer.controlsDialog.hide();
                break;
            }
            default: {
                UserProfiles userProfiles = (UserProfiles) target;
                MediaPagingRepository main = userProfiles.apiClient;
                EditText editText = userProfiles.binding.inputLayout.getEditText();
                // requireNonNull fails at once with a NullPointerException if the input layout has
                // no EditText.
                Objects.requireNonNull(editText);
                // The name is taken exactly as typed, with no trimming or empty check here, so an
                // empty field sends an empty name.
                String str = editText.getText().toString();
                // Profile creation runs on the computation scheduler, and the ProfileObserver
                // receives its result on the main thread.
                main.database.createUserProfile(str)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProfileObserver(userProfiles));
                break;
            }
        }
    }
}
