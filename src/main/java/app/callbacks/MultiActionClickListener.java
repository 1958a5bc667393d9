/*
 * One click listener serving several screens, picked by the action code given at construction.
 * Code 0 forwards to g9_2.a, and 1 applies the settings activity's preferences. Code 2 opens a
 * chooser of external players over the player activity, and any other code calls onBackPressed on
 * a PlayerBinding. The target is stored as KeyEvent.Callback and cast for each action, so each
 * code must be paired with a target of the matching type.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.inmobi.media.g9_2;

import java.util.ArrayList;

import app.player.callbacks.PlayerBinding;
import app.player.callbacks.PlayerLaunchListener;
import app.ui.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public MultiActionClickListener(final KeyEvent.Callback target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        KeyEvent.Callback target = (KeyEvent.Callback) this.target;
        switch (action) {
            case 0:
                g9_2.a((g9_2)target, view);
                break;

            case 1:
                SettingsActivity activity = (SettingsActivity) target;
                // Passes the activity's preferences and their editor, along with true.
                AppUtils.applyPreference(activity.getApplicationContext(),
                        activity.preferences, activity.preferencesEditor, true);
                break;

            case 2:
                // External Players
                SeldeLioMainPlayer player = (SeldeLioMainPlayer) target;
                // The order here fixes the chooser rows, and the same list goes to
                // PlayerLaunchListener, so both see the names in one order.
                final ArrayList<String> items = new ArrayList<>();
                items.add("VLC");
                items.add("MX PLAYER");
                items.add("Web Video Caster");

                // convert to simple array
                final String[] arrdata = new String[items.size()];
                // Copies the names into a String array, because setItems takes an array rather
                // than a list.
                for (int i = 0; i < items.size(); i++) {
                    arrdata[i] = String.valueOf(items.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.choose_your_launch_player));
                builder.setCancelable(true);
                // alert adapter
                builder.setItems(arrdata,
                        new PlayerLaunchListener(0, player, items));
                // show dialog
                builder.show();
                // show() does not block, so the controls are hidden while the chooser is already
                // open.
                player.playerControls.hide();
                break;

            default:
                ((PlayerBinding) target).onBackPressed();
                break;
        }
    }
}
