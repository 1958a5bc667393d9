package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;

/**
 * "Go pro": opens the settings screen, where the plans are (as the series screens' go-pro does).
 * Kind 1 is the player's unlock dialog (host the dialog's context, extra the dialog, which is
 * closed); kind 2 is the movie screen's button (host the activity, extra its movie).
 */
public final class GoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object extra;

    public GoProClickListener(int kind, Object host, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        Context context = (Context) host;
        context.startActivity(new Intent(context, SettingsActivity.class));
        if (kind == 1) {
            ((Dialog) extra).dismiss();
        }
    }
}
