package app.home;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity;

/** The home screen's upcoming row "see all": opens the upcoming titles screen. */
public final class UpcomingClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public UpcomingClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.requireActivity(), UpcomingTitlesActivity.class));
    }
}
