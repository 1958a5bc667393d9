package app.ui.browse2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab events are ignored; the callbacks have empty bodies.
 */
public final class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

}
