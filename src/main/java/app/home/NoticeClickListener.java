package app.home;

import android.view.View;

/**
 * The home screen's notice (the server's custom message): tapping it or its button dismisses it.
 */
public final class NoticeClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public NoticeClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.noticeLayout.setVisibility(View.GONE);
    }
}
