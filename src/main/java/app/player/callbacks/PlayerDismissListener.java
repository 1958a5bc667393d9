/*
 * Clears the player's subtitleDialog field whenever the dialog is dismissed, by any means, so the
 * field reads null after the dialog has closed.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public PlayerDismissListener(SeldeLioMainPlayer player) {
        this.player = player;
    }

    public final SeldeLioMainPlayer player;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        player.subtitleDialog = null;
    }
}
