/*
 * Each tap builds an explicit intent on the fragment's host activity and starts the settings
 * screen; requireActivity() throws if the fragment is no longer attached.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;

/** The drawer's settings button: opens the settings screen. */
public final class SettingsClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public SettingsClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
    }
}
