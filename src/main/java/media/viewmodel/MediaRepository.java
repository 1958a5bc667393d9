/*
 * Collects the media data access behind one object: local DAO writes for history, media and
 * series; remote Observables for genres and series details; and factories for searchable data
 * sources. Remote calls read publicText from the ConfigStore held in api each time they run. The
 * constructor does not set api, mediaCache, cache, database, tokenStore, settings, genreCache,
 * store or query, so whoever builds this must assign api before any remote call.
 */
package media.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.data.dao.AnalyticsDao;
import app.data.dao.CacheDao;
import app.data.dao.HistoryDao;
import app.data.dao.MediaDao;
import app.data.dao.NotificationDao;
import app.data.dao.ResumeDao;
import app.data.dao.ResumeFlowSource;
import app.data.dao.SeriesDao;
import app.data.dao.StreamDao;
import app.network3.ApiService;
import cache.MediaCache;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.local.entity.Series;
import com.seldelio.plus.data.model.genres.GenresByID;
import od.ConfigStore;
import od.TokenStore;
import datasource.DataSourceFactory;
import dispatch.Dispatcher;

public final class MediaRepository {
    public MediaCache mediaCache;

    public ApiService cache;

    public ApiService database;

    /**
     * If this is unset, loadGenres, getSerieDetails and searchMedia throw NullPointerException
     * when they call loadConfig.
     */
    public ConfigStore api;

    public TokenStore tokenStore;

    public SharedPreferences prefs;

    public ApiService settings;

    public ApiService genreCache;

    public ApiService store;

    public final ResumeFlowSource historyDao;

    public final ResumeDao playlistDao;

    public final SeriesDao seriesRepo;

    public final CacheDao mediaRepo;

    public final NotificationDao pager;

    public final AnalyticsDao analytics;

    public String query;
    /**
     * History rows go through the HistoryDao held in the field seriesDao, not through historyDao,
     * which is a ResumeFlowSource.
     */
    public final void saveHistory(History history) {
        HistoryDao dao = this.seriesDao;

         dao.insertHistory(history);
    }

    public final ApiService mediaApi;

    public  ApiService mediaStore;

    public  Dispatcher dispatcher;

    /**
     * The ConfigStore is read on every call, and its text is the only argument of getGenresList.
     */
    public final io.reactivex.Observable<GenresByID> loadGenres() {

        String token = this.api.loadConfig().publicText;
        return this.mediaApi.getGenresList(token);

    }


    /** A series' details (series/show) under the current code (StreamingActionClickListener 2). */
    public final io.reactivex.Observable<Media> getSerieDetails(String id) {
        // The id is the first argument and the config text the second, in the same order
        // searchMedia uses.
        return this.mediaApi.getSeriesShow(id, api.loadConfig().publicText);
    }

    /**
     * The code for the path is read on each call, so a config change applies to the next search.
     */
    public final io.reactivex.Observable<Media> searchMedia(String searchString) {
        String lang = api.loadConfig().publicText;

        // This calls the same getSeriesShow endpoint as getSerieDetails, with the search string
        // standing in the id position.
        return this.mediaApi.getSeriesShow(searchString, lang);
    }

    public final void removeMedia(Media media) {

        // The name is read before the delete, so a null media throws here and nothing is removed.
        String name = (media.getName());
          timber.log.Timber.d("Removing %s to database", new Object[]{name});
        MediaDao factory = this.mediaDao;
        factory.deleteMedia(media);

    }
    public final void removeSeries(Series series) {

        // As in removeMedia, the name is logged before the SeriesDao delete runs.
        String name = (series.getName());
        timber.log.Timber.d("Removing %s to database", new Object[]{name});
        SeriesDao dao = seriesRepo;
        dao.deleteSeries(series);

    }

    public final MediaDao mediaDao;

    public final StreamDao genreService;

    /**
     * Every call builds a new DataSourceFactory from the current api. If api is still unset, that
     * null is passed along as it is.
     */
    public final DataSourceFactory createRequest(String Query, boolean States, boolean Done) {
        DataSourceFactory responseSso = new DataSourceFactory(Query, api, States, Done);
        return responseSso;
    }

    public final HistoryDao seriesDao;

    /**
     * The parameters map to fields by position, not by name. For example, mediaCacheP becomes
     * mediaApi and seriesDaoP becomes the HistoryDao used by saveHistory.
     */
    public MediaRepository(MediaDao Dao,
                           ResumeFlowSource Source,
                           ApiService mediaCacheP,
                           ApiService mediaStoreP,
                           HistoryDao seriesDaoP,
                           StreamDao serviceGenre,
                           ResumeDao resumeCacheDao,
                           SeriesDao seriesCacheRepo,
                           CacheDao mediaCacheRepo,
                           Dispatcher godlike2Bus,
                           AnalyticsDao mediaanalytics,
                           SharedPreferences DefaultPref,
                           NotificationDao player) {

        new MutableLiveData<>();
        this.mediaDao = Dao;
        this.historyDao = Source;
        this.seriesDao = seriesDaoP;
        this.genreService = serviceGenre;
        this.mediaApi = mediaCacheP;
        this.mediaStore = mediaStoreP;
        this.dispatcher = godlike2Bus;
        this.playlistDao = resumeCacheDao;
        this.seriesRepo = seriesCacheRepo;
        this.mediaRepo = mediaCacheRepo;
        this.analytics = mediaanalytics;
        this.prefs = DefaultPref;
        this.pager = (player);

    }
}
