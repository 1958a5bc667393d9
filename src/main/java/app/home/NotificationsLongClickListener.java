package app.home;

import android.view.View;

import io.reactivex.schedulers.Schedulers;

/**
 * A long press on the home toolbar's notifications button clears the notifications kept on the
 * device; the button then hides as the table empties.
 */
public final class NotificationsLongClickListener implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public NotificationsLongClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        Schedulers.io().scheduleDirect(fragment.homeRepository.pager::deleteAll);
        return true;
    }
}
