package media.viewmodel;

import app.data.dao.CacheDao;
import app.data.dao.MediaDao;
import app.network3.ApiService;
import com.seldelio.plus.data.local.entity.Media;
import od.ConfigStore;

public final class MediaSearchRepository {

    public ApiService genres;

    /**
     * The code for the path is read from settings on each call. settings is assigned after
     * construction, so calling this earlier throws NullPointerException.
     */
    public final io.reactivex.Observable<Media> searchMedia(String searchString) {

        String lang = this.settings.loadConfig().publicText;
        return this.database.getAnimeShow(searchString, lang);
    }


    public final ApiService database;

    public final MediaDao factory;

    public final CacheDao network;
    public   ConfigStore  settings;

    public MediaSearchRepository(ApiService database, MediaDao mediaDao, CacheDao db) {
         this.database = database;
         this.factory = mediaDao;
         this.network = db;


    }
}
