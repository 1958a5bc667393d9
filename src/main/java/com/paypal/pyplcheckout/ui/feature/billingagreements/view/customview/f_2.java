package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.certifications.Certification;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.streaming.CertificationClickListener;

import app.ui.DialogDismissListener;
import app.ui.browse2.MovieAdapter;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * App code that R8 merged into this package: kind 3, the options button of a My List movie row
 * (MovieAdapter). It asks before the movie leaves the list kept on the device, as the anime rows'
 * button does (AnimeActionClickListener); the removal runs in the background. Kind 1, the anime
 * screen's age certification (DetailsLiveDataObserver case 3), tells it as the movie screen's does.
 */
public final class f_2 implements View.OnClickListener {
    public final int kind;
    public final MovieAdapter.ViewHolder holder;
    public final Media media;
    public final AnimeDetailsActivity activity;
    public final Certification certification;

    public f_2(int kind, MovieAdapter.ViewHolder holder, Media media) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.activity = null;
        this.certification = null;
    }

    public f_2(int kind, AnimeDetailsActivity activity, Certification certification) {
        this.kind = kind;
        this.holder = null;
        this.media = null;
        this.activity = activity;
        this.certification = certification;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            new CertificationClickListener(kind, activity, certification).onClick(v);
            return;
        }
        MovieAdapter adapter = holder.adapter;
        Dialog dialog = new Dialog(adapter.activity);
        WindowManager.LayoutParams params = androidx.activity.b_2.d(com.applovin.impl.ny_2.c(dialog, 1,
                R.layout.dialog_remove_movie_from_history, false), 0);
        com.applovin.impl.jy_2.b(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT: a full-width sheet at the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(
                adapter.activity.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + media.getTitle() + adapter.activity.getString(R.string.from_your_lists));
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(view -> {
            adapter.disposables.add(Completable.fromAction(() -> adapter.viewModel.removeMedia(media))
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
