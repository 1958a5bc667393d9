/*
 * Builds History rows for watched content and hands their saving to background work:
 * saveEpisodeHistory fills a row from an episode and its show, and saveMovieHistory fills one from
 * a movie. Both read the user and profile ids from AuthManager, the owner rule from ConfigStore's
 * config and the device id from DeviceManager. Each then wraps a save action in a Completable and
 * passes it to DownloadNavigator.execute with the io scheduler. The static CompositeDisposable is
 * shared by both methods and by every call.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.genres.Genre;

import app.model.show.Episode;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import media.viewmodel.MediaRepository;

public final class HistoryRecorder {
    /**
     * Passed to every DownloadNavigator.execute call from both methods; being static, one instance
     * serves all callers in the process.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    public static void saveEpisodeHistory(@NonNull Episode episode, @NonNull Media media, AuthManager authManager, MediaRepository repo, String genreName, String season, String base, String fontSize, String cr, DeviceManager deviceManager, ConfigStore configStore) {
        History singleHistory = new History(media.getId(), media.getId(), media.getPosterPath(), media.getName(), media.getBackdropPath(), "");
        // userId stays unset when the account has no id; otherwise the id is stored as text via
        // String.valueOf.
        if (authManager.getUser().getId() != null) {
            singleHistory.userId = String.valueOf(authManager.getUser().getId());
        }
        singleHistory.setProfileId(authManager.getProfile().getId());
        // With profile selection on (1) the row belongs to the current profile, as the home's
        // Continue watching reads it; otherwise to the user account.
        singleHistory.setOwnerId(configStore.loadConfig().getProfileSelection() == 1 ? authManager.getProfile().getId() : authManager.getUser().getId());

        // The episode's vote average arrives as a string and is parsed here. A value that is not a
        // number makes parseFloat throw, so nothing further is set and no save is started.
        singleHistory.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));

        // The kind ("serie", "anime") the screens look the row up by, as the server gives it.
        singleHistory.setType(media.getType());
        singleHistory.serieName = media.getName();
        singleHistory.setPosterPath(media.getPosterPath());

        // The title starts from what a_2.e returns for "S0", the season and "E", followed by the
        // episode number, " : " and the episode name.
        String title = android.support.v4.media.a_2.e("S0", season, "E").append(episode.getEpisodeNumber()).append(" : ").append(episode.getName()).toString();
        singleHistory.setTitle(title);

        // The backdrop uses the episode's still image rather than media.getBackdropPath().
        singleHistory.setBackdropPath(episode.getStillPath());

        singleHistory.episodeNumber = (episode.getEpisodeNumber());
        singleHistory.base = base;
        singleHistory.cr = cr;
        singleHistory.setMediaId(media.getId());

        // episodeId and currentEpisodeId receive the same episode id, just as serieId receives the
        // same id as mediaId.
        singleHistory.episodeId = String.valueOf(episode.getId());
        singleHistory.episodeName = episode.getName();
        singleHistory.currentEpisodeId = String.valueOf(episode.getId());
        singleHistory.serieId = media.getId();
        singleHistory.season = season;
        singleHistory.fontSize = fontSize;
        singleHistory.setTmdbId(media.getTmdbId());
        singleHistory.setPremium(media.getPremium());

        singleHistory.genreName = genreName;
        singleHistory.deviceId = deviceManager.getDevice().getId();

        DownloadNavigator.execute(Completable.fromAction(new SaveEpisodeHistoryAction(repo, singleHistory)), Schedulers.io(), disposables);
    }

    public static void saveMovieHistory(@NonNull Media movie, AuthManager authManager, MediaRepository repo, String genreName, DeviceManager deviceManager, ConfigStore configStore) {
        // Overwrites genreName with each genre in turn, so the last one wins: genres Action then
        // Drama give "Drama". With no genres, the caller's value is kept.
        for (Genre genre : movie.getGenres()) {
            genreName = genre.getName();
        }

        History movieHistory = new History(movie.getId(), movie.getId(), movie.getBackdropPath(), movie.getTitle(), movie.getBackdropPath(), null);
        if (authManager.getUser().getId() != null) {
            movieHistory.userId = String.valueOf(authManager.getUser().getId());
        }
        movieHistory.setProfileId(authManager.getProfile().getId());
        movieHistory.setOwnerId(configStore.loadConfig().getProfileSelection() == 1 ? authManager.getProfile().getId() : authManager.getUser().getId());

        // Unlike an episode row, whose cr comes from the caller, a movie row always gets "0".
        movieHistory.cr = "0";

        movieHistory.setPosterPath(movie.getPosterPath());
        movieHistory.setBackdropPath(movie.getBackdropPath());
        movieHistory.setMediaId(movie.getId());
        movieHistory.setType(movie.getType());

        movieHistory.tmdbId = movie.getTmdbId();
        movieHistory.setPremium(movie.getPremium());

        movieHistory.setImdbId(movie.getImdbId());
        movieHistory.setReleaseDate(movie.getReleaseDate());

        movieHistory.genreName = genreName;
        movieHistory.setVoteAverage(movie.getVoteAverage());

        movieHistory.deviceId = deviceManager.getDevice().getId();

        DownloadNavigator.execute(Completable.fromAction(new SaveMovieHistoryAction(repo, movieHistory)), Schedulers.io(), disposables);
    }

}
