/*
 * Each tap builds a new dialog that reuses the genre sheet's layout with an upcoming title. It
 * fills a three-column grid with a new adapter that shares the home screen's genre helper state,
 * then stretches the window to cover the screen.
 */
package app.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;

import upcoming.UpcomingAdapter;

/**
 * The home screen's upcoming row "see all": the row's coming titles in the sheet the other rows'
 * "see all" lists use; a title opens its overview, as in the row.
 */
public final class UpcomingClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public UpcomingClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(R.string.upcoming);
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        list.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        // The adapter takes the helper's item state, its upcoming list and its config, so the
        // sheet lists the same titles the home row already holds.
        UpcomingAdapter all = new UpcomingAdapter(fragment.genreHelper.itemState);
        all.upcoming = fragment.genreHelper.upcoming;
        all.appConfig = fragment.genreHelper.appConfig;
        list.setAdapter(all);
        // The close button dismisses the sheet; setCancelable(true) above also lets the back key
        // close it.
        dialog.findViewById(R.id.bt_close).setOnClickListener(close -> dialog.dismiss());
        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The dialog's current window attributes are copied first, so only gravity and size change
        // and its other settings are kept.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }
}
