package app.player.options;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.PlayerChoiceDialogClickListener;
import app.quality.QualityItem;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.ArrayList;

import loader.AdDialogBuilder;
import sources.MediaSource;

/**
 * The host resolver's answer for a source the player was asked to play: several qualities are
 * offered in a dialog by their labels, a single one plays at once; a failure shows "Error".
 */
public final class PlayerOptionsListener implements AdDialogBuilder.AdDialogAdapter {
    public final PlayerOptionsHandler.Callback callback;
    /** The source whose link was resolved. */
    public final MediaSource source;

    public PlayerOptionsListener(PlayerOptionsHandler.Callback callback, MediaSource source) {
        this.callback = callback;
        this.source = source;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean multiple) {
        SeldeLioMainPlayer player = callback.outer.player;
        PlayerChoiceDialogClickListener choice = new PlayerChoiceDialogClickListener(this, qualities, source);
        if (!multiple) {
            choice.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, choice)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(callback.outer.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
