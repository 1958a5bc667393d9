package com.seldelio.plus.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dao.AnalyticsDao;
import app.data.dao.CacheDao;
import app.data.dao.HistoryDao;
import app.data.dao.MediaDao;
import app.data.dao.NotificationDao;
import app.data.dao.ResumeDao;
import app.data.dao.ResumeFlowSource;
import app.data.dao.SeriesDao;
import app.data.dao.StreamDao;
import app.data.model.LoadRequest;

import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.local.entity.Series;
import com.seldelio.plus.data.local.entity.Stream;
import com.seldelio.plus.data.model.media.Resume;

/**
 * The app's own database on the device ("easyplex.db"): the user's list when it is kept locally,
 * the watch history, resume points and notifications. EasyPlexDatabase_Impl, written the way Room
 * generates it, creates the tables; the DAO accessors keep the names the app's injection code
 * calls them by.
 */
@Database(entities = {Media.class, History.class, Resume.class, Series.class, Animes.class,
        Stream.class, LoadRequest.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    /** The movies of the user's list. */
    public abstract MediaDao contentDao();

    /** The watch history. */
    public abstract HistoryDao seriesDao();

    /** The resume points. */
    public abstract ResumeDao historyDao();

    /** The series of the user's list. */
    public abstract SeriesDao progressDao();

    /** The animes of the user's list. */
    public abstract CacheDao catalogDao();

    /** The live streams of the user's list. */
    public abstract StreamDao watchListDao();

    /** The notifications received. */
    public abstract NotificationDao libraryDao();

    /** Handed to MediaRepository as its analytics DAO. */
    public abstract AnalyticsDao mediaDao();

    /** The resume points, as the flow source of the player. */
    public abstract ResumeFlowSource resumeFlowSource();
}
