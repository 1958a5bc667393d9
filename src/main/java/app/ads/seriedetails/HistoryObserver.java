package app.ads.seriedetails;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.schedulers.Schedulers;
import app.home.ResumeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import media.viewmodel.MediaRepository;

/**
 * Observes the last watched History for the series and fills the title row, the resume source and
 * the play button.
 */
public final class HistoryObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final Media media;
    /** The resume point observed for the latest history entry; replaced on each change. */
    private LiveData resumeLiveData;

    public HistoryObserver(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        SerieDetailsActivity activity = this.activity;
        if (history != null) {
            activity.binding.titleLayout.setVisibility(View.VISIBLE);
            activity.binding.titleText.setText(history.getTitle());
            // Account mode 1 reads resume data from the playlist store; other modes fetch the
            // media through mediaCache with the default server.
            // (Account mode: the resume_offline setting; playback mode: profile_selection; the
            // fetch is GET movies/resume/show/{id}/{code} with the settings' {code} value.)
            if (activity.settingsProvider.loadConfig().getResumeOffline() == 1 && history.mediaId != null) {
                if (resumeLiveData != null) {
                    resumeLiveData.removeObservers(activity);
                }
                boolean mainAccount = activity.prefs.getBoolean("main_account", false);
                if (mainAccount) {
                    MediaRepository mediaRepository = activity.repository;
                    // mediaId is a string, so a non-numeric value throws NumberFormatException
                    // here.
                    int parseInt = Integer.parseInt(history.mediaId);
                    resumeLiveData = mediaRepository.playlistDao.observeById(parseInt);
                    resumeLiveData.observe(activity, new ResumeObserver(1, activity, history));

                } else {
                    Integer profileId;
                    // Playback mode 1 takes the profile id from the active profile; otherwise it
                    // comes from the user record.
                    if (activity.settingsProvider.loadConfig().getProfileSelection() == 1) {
                        profileId = activity.adPolicy.getProfile().getId();
                    } else {
                        profileId = activity.adPolicy.getUser().getProfileId();
                    }
                    MediaRepository mediaRepository = activity.repository;
                    int parseInt = Integer.parseInt(history.mediaId);
                    // 0 while nobody is signed in (a visitor who skipped the login).
                    resumeLiveData = mediaRepository.playlistDao.observeByTmdb(parseInt, profileId == null ? 0 : profileId);
                    resumeLiveData.observe(activity, new ResumeSeriesObserver(activity, history));
                }
            } else if (activity.settingsProvider.loadConfig().getResumeOffline() != 1) {
                MediaRepository mediaRepository = activity.repository;
                String mediaId = String.valueOf(history.mediaId);
                String defaultServer = activity.settingsProvider.loadConfig().publicText;
                // The account's point, so the signed-in client asks. The fetch runs on the io
                // scheduler and delivers on the main thread, where the subscriber can update views.
                mediaRepository.genreCache.getMovieResumeDetail(mediaId, defaultServer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressSubscriber(activity, history));
            }
            activity.binding.playButton.setOnClickListener(new PlayClickListener(history, this.media, activity));
        } else {
            // With no history the title row is hidden and the play button's listener is left
            // unchanged.
            activity.binding.titleLayout.setVisibility(View.GONE);
        }
    }
}
