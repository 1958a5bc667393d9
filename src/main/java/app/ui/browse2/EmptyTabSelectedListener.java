package app.ui.browse2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab events are ignored; the overridden callback has an empty body.
 */
public final class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void a(TabLayout.Tab tab) {
    }

}
