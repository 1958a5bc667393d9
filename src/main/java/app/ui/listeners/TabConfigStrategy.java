package app.ui.listeners;

import androidx.annotation.NonNull;

import app.ui.browse2.BrowseFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.seldelio.plus.R;

/**
 * R8-merged tab titles; kind is the screen it was built for. Kind 4: the tabs of My List
 * (BrowseFragment) in the order its pages are added: movies, series, then animes when they are
 * enabled and the live channels when the player tab is.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public TabConfigStrategy(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        BrowseFragment fragment = (BrowseFragment) owner;
        // Without the anime page, the page after series is the channels one.
        if (position == 2 && fragment.appSettings.loadConfig().getAnime() != 1) {
            position = 3;
        }
        switch (position) {
            case 0:
                tab.setText(R.string.movies);
                break;
            case 1:
                tab.setText(R.string.series);
                break;
            case 2:
                tab.setText(R.string.animes);
                break;
            default:
                tab.setText(R.string.streaming);
                break;
        }
    }
}
