package app.ui.browse;

import com.google.android.material.tabs.TabLayout;

/**
 * Attaching this listener has no effect on tab behaviour.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    // Tab callback; nothing to do here.
    @Override
    public void a(TabLayout.Tab tab) {

    }
}
