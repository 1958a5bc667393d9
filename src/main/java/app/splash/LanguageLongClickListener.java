/*
 * Handles a long press on a language row by showing its language code in a short toast on the
 * ConfiigurationFirstLaunch screen, which it reaches through the holder's adapter.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;

public final class LanguageLongClickListener implements View.OnLongClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final String languageCode;

    public LanguageLongClickListener(LanguageAdapter.LanguageViewHolder holder, String languageCode) {
        this.holder = holder;
        this.languageCode = languageCode;
    }

    @Override
    public final boolean onLongClick(View v) {
        ConfiigurationFirstLaunch activity = holder.adapter.launchActivity;
        String msg = "Selected Language Code: " + languageCode;
        Activity context = activity;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
