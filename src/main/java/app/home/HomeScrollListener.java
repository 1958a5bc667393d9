/*
 * Links the banner list's scroll state to the fragment's auto-scroll timer. The dragging and
 * settling states 1 and 2 remove the pending autoScrollTask from the fragment's handler, and the
 * idle state 0 calls restartAutoScroll.
 */
package app.home;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment2 fragment;

    public HomeScrollListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int n) {
        super.onScrollStateChanged(recyclerView, n);
        HomeFragment2 homeFragment2 = this.fragment;
        // Pause auto scrolling while the user drags or flings, resume when idle.
        if (n == 1 || n == 2) {
            Handler handler = homeFragment2.handler;
            // With no handler yet there is nothing to cancel, and the check avoids a
            // NullPointerException.
            if (handler != null) {
                handler.removeCallbacks(homeFragment2.autoScrollTask);
            }
        } else if (n == 0) {
            homeFragment2.restartAutoScroll();
        }
    }
}
