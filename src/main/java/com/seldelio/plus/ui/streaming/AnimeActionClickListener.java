package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Animes;

import app.ui.DialogDismissListener;
import app.ui.browse2.AnimesAdapter;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The remove button of an anime in My List (kind 2): asks, in the bottom sheet the series and
 * movie rows use, whether to take the anime off the list; confirming deletes it from the list kept
 * on the device, and the list's observer redraws the rows.
 */
public final class AnimeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimesAdapter.AnimeViewHolder holder;
    public final Animes anime;

    public AnimeActionClickListener(int kind, AnimesAdapter.AnimeViewHolder holder, Animes anime) {
        this.kind = kind;
        this.holder = holder;
        this.anime = anime;
    }

    @Override
    public final void onClick(View view) {
        AnimesAdapter adapter = holder.adapter;
        Dialog dialog = new Dialog(adapter.activity);
        WindowManager.LayoutParams params = androidx.activity.b_2.d(
                ny_2.c(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
        jy_2.b(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT: a full-width sheet at the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(anime.getName());
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(
                adapter.activity.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + anime.getName() + adapter.activity.getString(R.string.from_your_lists));
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(v -> {
            adapter.disposables.add(Completable.fromAction(() -> adapter.viewModel.network.deleteAnime(anime))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe());
            dialog.dismiss();
        });
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
