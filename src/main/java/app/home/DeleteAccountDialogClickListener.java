/*
 * Opens either a delete-account dialog or the details of a latest episode's show. The dialog's
 * confirm button hands the fragment, user info and dialog to a DeleteAccountConfirmListener, which
 * makes the request; its close button gets a DialogDismissListener. For an episode, the show is
 * fetched on an IO thread and the result goes, on the main thread, to an observer bound to the
 * row's view holder.
 */
package app.home;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import androidx.paging.PagedList;
import app.listeners.AnimeDetailsObserver;
import app.listeners.SerieDetailsObserver;
import app.listeners.LatestEpisodesAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mode 0 shows the delete-account dialog, with target a HomeFragment2 and data a UserAuthInfo.
 * Other modes open a latest episode's anime or series, with target its row
 * (LatestEpisodesAdapter.EpisodeViewHolder) and data LatestEpisodes.
 */
public final class DeleteAccountDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;
    public DeleteAccountDialogClickListener(Object target, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }
    @Override
    public void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch(this.mode) {
            case 0: {
                PagedList.Config config = HomeFragment2.pagedListConfig;
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.getClass();
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.delete_account, true), 0);
                jy_2.b(dialog, layoutParams);
                // -2 is WRAP_CONTENT for both sizes; these params reach the window only through
                // setAttributes after show().
                layoutParams.width = -2;
                layoutParams.height = -2;
                // The confirm listener receives this same dialog so it can dismiss it once the
                // request is sent.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DeleteAccountConfirmListener(fragment, (UserAuthInfo)data, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            default:
                // The row's holder gives access to its adapter, whose repository supplies the API
                // and whose config supplies the text sent with each request.
                LatestEpisodesAdapter.EpisodeViewHolder episodeSourceHolder = (LatestEpisodesAdapter.EpisodeViewHolder)target;
                episodeSourceHolder.getClass();
                LatestEpisodes latestEpisodes = (LatestEpisodes)data;
                // Matching is exact. Only "anime" and "serie" open anything, and any other type,
                // "series" included, makes the click do nothing.
                if (latestEpisodes.getType().equals("anime")) {
                    // The numeric show id is sent as a string. Each type uses its own API and
                    // its own observer.
                    episodeSourceHolder.adapter.episodeRepository.mediaApi.getAnimeShow(String.valueOf(latestEpisodes.getShowId()), episodeSourceHolder.adapter.config.loadConfig().publicText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(episodeSourceHolder));
                } else if (latestEpisodes.getType().equals("serie")) {
                    episodeSourceHolder.adapter.episodeRepository.mediaApi.getSeriesShow(String.valueOf(latestEpisodes.getShowId()), episodeSourceHolder.adapter.config.loadConfig().publicText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(episodeSourceHolder));
                }
        }
    }
}
