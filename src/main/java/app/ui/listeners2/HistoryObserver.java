/*
 * Reacts to the watch-history entry for the shown media. With an entry, it shows the history
 * block, loads resume progress and points the resume button at that entry; with null, it hides the
 * block. Progress comes from the local playlist DAO when the config's resume-offline value is 1,
 * and otherwise from a remote resume-detail request. The previous DAO observation is kept in
 * fields, so each new entry can replace it.
 */
package app.ui.listeners2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity.ResumeProgressObserver;
import media.viewmodel.MediaRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HistoryObserver
implements Observer {
    public final AnimeDetailsActivity activity;
    public final Media media;
    private LiveData resumeLiveData;
    private Observer resumeObserver;

    public HistoryObserver(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object object) {
        History history = (History)object;
        // Null means there is no history for this media. The block is then hidden with 8
        // (View.GONE), while 0 (View.VISIBLE) shows it.
        if (history != null) {
            this.activity.viewBinding.historyLayout.setVisibility(0);
            this.activity.viewBinding.historyTitle.setText(history.getTitle());
            if (this.activity.settingsProvider.loadConfig().getResumeOffline() == 1) {
                MediaRepository mediaRepository = this.activity.apiService;
                // The episode id is stored as a string, so a non-numeric value throws
                // NumberFormatException here.
                int n = Integer.parseInt(history.episodeId);
                // Each change replaces the DAO observation: the earlier observer is removed before
                // a new LiveData is observed. This keeps repeated history updates from stacking
                // observers on earlier episodes.
                if (this.resumeLiveData != null) {
                    this.resumeLiveData.removeObserver(this.resumeObserver);
                }
                this.resumeLiveData = mediaRepository.playlistDao.observeById(n);
                this.resumeObserver = new LocalResumeObserver(0, this.activity, history);
                this.resumeLiveData.observe(this.activity, this.resumeObserver);
            } else {
                MediaRepository mediaRepository = this.activity.apiService;
                String string = String.valueOf(history.episodeId);
                String string2 = this.activity.settingsProvider.loadConfig().publicText;
                // In remote mode, the request runs on the IO scheduler and ResumeProgressObserver
                // receives the result on the main thread.
                mediaRepository.genreCache.getMovieResumeDetail(string, string2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver(this.activity, history));
            }
            // The resume button is rebound on every non-null update, so it always plays the most
            // recent entry.
            this.activity.viewBinding.resumeButton.setOnClickListener(new PlayButtonClickListener(history, this.media, this.activity));
        } else {
            this.activity.viewBinding.historyLayout.setVisibility(8);
        }
    }
}
