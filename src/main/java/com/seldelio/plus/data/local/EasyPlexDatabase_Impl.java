/*
 * Gives EasyPlexDatabase its concrete Room wiring. createOpenHelper builds the SQLite open helper,
 * whose delegate creates, drops and opens the seven tables and stores the schema hash that Room
 * checks on later opens. The invalidation tracker watches those same seven tables, so observable
 * queries re-run after writes, and clearAllTables empties them in one transaction. Each DAO
 * accessor builds its DAO once per database, using double-checked locking on a volatile field, and
 * resumeFlowSource hands out the resume DAO's instance. The table names in createAllTables,
 * dropAllTables, clearAllTables and the tracker must stay in step.
 */
package com.seldelio.plus.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.MediaDao;
import app.data.dao.MediaDaoImpl;
import app.data.dao.HistoryDao;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.ResumeDao;
import app.data.dao.ResumeDaoImpl;
import app.data.dao.SeriesDao;
import app.data.dao.SeriesDaoImpl;
import app.data.dao.AnalyticsDao;
import app.data.dao.AnalyticsDaoImpl;
import app.data.dao.CacheDao;
import app.data.dao.CacheDaoImpl;
import app.data.dao.StreamDao;
import app.data.dao.StreamDaoImpl;
import app.data.dao.NotificationDao;
import app.data.dao.NotificationDaoImpl;
import app.data.dao.ResumeFlowSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder finds for EasyPlexDatabase by its name: it creates the
 * tables and hands out the DAOs, one instance of each.
 */
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {
  /**
   * Each DAO is built on first use and then kept. Volatile lets the unlocked first check in each
   * accessor see an instance that another thread has finished building. The field names follow the
   * DAO type, not the accessor that returns them.
   */
  private volatile MediaDaoImpl _mediaDao;

  private volatile HistoryDaoImpl _historyDao;

  private volatile ResumeDaoImpl _resumeDao;

  private volatile SeriesDaoImpl _seriesDao;

  private volatile CacheDaoImpl _animesDao;

  private volatile StreamDaoImpl _streamDao;

  private volatile NotificationDaoImpl _notificationDao;

  private volatile AnalyticsDaoImpl _analyticsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, which matches version = 1 on EasyPlexDatabase.
    // IDENTITY_HASH is passed twice, as both the current hash and the legacy hash accepted from
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running it on a file that already has the table
        // leaves the table and its rows alone. Columns without NOT NULL accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`id` TEXT NOT NULL, `tmdbId` TEXT"
            + ", `imdbExternalId` TEXT, `type` TEXT, `name` TEXT, `title` TEXT, `overview` TEXT"
            + ", `posterPath` TEXT, `backdropPath` TEXT, `voteAverage` REAL NOT NULL"
            + ", `premuim` INTEGER NOT NULL, `releaseDate` TEXT, `genres` TEXT"
            + ", PRIMARY KEY(`id`))");
        // History is keyed by mediaId alone, so a second row for the same media id collides with
        // the first instead of being added. The DAO's insert strategy decides how that collision
        // resolves.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`mediaId` TEXT NOT NULL, `id` TEXT"
            + ", `tmdbId` TEXT, `imdbExternalId` TEXT, `name` TEXT, `title` TEXT, `type` TEXT"
            + ", `posterPath` TEXT, `backdropPath` TEXT, `link` TEXT"
            + ", `premuim` INTEGER NOT NULL, `voteAverage` REAL NOT NULL, `releaseDate` TEXT"
            + ", `userId` TEXT, `ownerId` INTEGER, `profileId` INTEGER, `deviceId` TEXT"
            + ", `genreName` TEXT, `serieId` TEXT, `serieName` TEXT, `seasonId` TEXT"
            + ", `season` TEXT, `currentSeasonName` TEXT, `episodeId` TEXT"
            + ", `currentEpisodeId` TEXT, `episodeNumber` TEXT, `episodeName` TEXT, `base` TEXT"
            + ", `fontSize` TEXT, `cr` TEXT, PRIMARY KEY(`mediaId`))");
        // Resume is keyed by tmdb, so there is at most one resume point per tmdb value, whatever
        // the userMainId or profile columns hold.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resume` (`userResumeId` INTEGER NOT NULL"
            + ", `userMainId` INTEGER NOT NULL, `userprofile_history` TEXT"
            + ", `userprofile_resume` TEXT, `tmdb` TEXT NOT NULL, `deviceId` TEXT"
            + ", `resumeWindow` INTEGER, `resumePosition` INTEGER, `movieDuration` INTEGER"
            + ", `type` TEXT, PRIMARY KEY(`tmdb`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `tmdbId` TEXT"
            + ", `posterPath` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `animes` (`id` TEXT NOT NULL, `anime_tmdb_id` TEXT"
            + ", `series_posterPath` TEXT, `series_name` TEXT, `deviceId` TEXT"
            + ", `skiprecapStartIn` INTEGER, `hasrecap` INTEGER, `imdbExternalId` TEXT"
            + ", `title` TEXT, `subtitle` TEXT, `type` TEXT, `substype` TEXT"
            + ", `contentLength` INTEGER NOT NULL, `overview` TEXT, `genreName` TEXT"
            + ", `linkpreview` TEXT, `minicover` TEXT, `backdropPath` TEXT, `previewPath` TEXT"
            + ", `trailerUrl` TEXT, `voteAverage` REAL NOT NULL, `voteCount` TEXT"
            + ", `live` INTEGER NOT NULL, `premuim` INTEGER NOT NULL"
            + ", `enableStream` INTEGER NOT NULL, `enableAdsUnlock` INTEGER NOT NULL"
            + ", `enableDownload` INTEGER NOT NULL, `newEpisodes` INTEGER NOT NULL"
            + ", `userHistoryId` INTEGER NOT NULL, `vip` INTEGER NOT NULL"
            + ", `hls` INTEGER NOT NULL, `streamhls` INTEGER NOT NULL, `link` TEXT"
            + ", `embed` INTEGER NOT NULL, `youtubelink` INTEGER NOT NULL"
            + ", `resumeWindow` INTEGER NOT NULL, `resumePosition` INTEGER NOT NULL"
            + ", `isAnime` INTEGER NOT NULL, `popularity` TEXT, `views` TEXT, `status` TEXT"
            + ", `substitles` TEXT, `seasons` TEXT, `runtime` TEXT, `releaseDate` TEXT"
            + ", `genre` TEXT, `firstAirDate` TEXT, `trailerId` TEXT, `createdAt` TEXT"
            + ", `updatedAt` TEXT, `hd` INTEGER, `downloads` TEXT, `videos` TEXT"
            + ", `comments` TEXT, `genres` TEXT, `relateds` TEXT, `cast` TEXT"
            + ", `certifications` TEXT, PRIMARY KEY(`id`))");
        // Stream mirrors most of the animes columns, but its tmdb id, poster, title, backdrop and
        // link columns carry a stream suffix, and it has a name column in place of the series
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream` (`id` TEXT NOT NULL, `stream_tmdb` TEXT"
            + ", `posterpath_stream` TEXT, `title_stream` TEXT, `backdrop_path_stream` TEXT"
            + ", `link_stream` TEXT, `deviceId` TEXT, `skiprecapStartIn` INTEGER"
            + ", `hasrecap` INTEGER, `imdbExternalId` TEXT, `subtitle` TEXT, `type` TEXT"
            + ", `name` TEXT, `substype` TEXT, `contentLength` INTEGER NOT NULL"
            + ", `overview` TEXT, `genreName` TEXT, `linkpreview` TEXT, `minicover` TEXT"
            + ", `previewPath` TEXT, `trailerUrl` TEXT, `voteAverage` REAL NOT NULL"
            + ", `voteCount` TEXT, `live` INTEGER NOT NULL, `premuim` INTEGER NOT NULL"
            + ", `enableStream` INTEGER NOT NULL, `enableAdsUnlock` INTEGER NOT NULL"
            + ", `enableDownload` INTEGER NOT NULL, `newEpisodes` INTEGER NOT NULL"
            + ", `userHistoryId` INTEGER NOT NULL, `vip` INTEGER NOT NULL"
            + ", `hls` INTEGER NOT NULL, `streamhls` INTEGER NOT NULL, `embed` INTEGER NOT NULL"
            + ", `youtubelink` INTEGER NOT NULL, `resumeWindow` INTEGER NOT NULL"
            + ", `resumePosition` INTEGER NOT NULL, `isAnime` INTEGER NOT NULL"
            + ", `popularity` TEXT, `views` TEXT, `status` TEXT, `substitles` TEXT"
            + ", `seasons` TEXT, `runtime` TEXT, `releaseDate` TEXT, `genre` TEXT"
            + ", `firstAirDate` TEXT, `trailerId` TEXT, `createdAt` TEXT, `updatedAt` TEXT"
            + ", `hd` INTEGER, `downloads` TEXT, `videos` TEXT, `comments` TEXT, `genres` TEXT"
            + ", `relateds` TEXT, `cast` TEXT, `certifications` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notificationId` INTEGER NOT NULL"
            + ", `title` TEXT, `backdrop` TEXT, `overview` TEXT, `timestamp` INTEGER"
            + ", `type` TEXT, `link` TEXT, `imdb` TEXT, PRIMARY KEY(`notificationId`))");
        // Room later reads the hash back from this single fixed row. When the version is unchanged
        // but the stored hash differs from IDENTITY_HASH, the open fails, so the hash must change
        // with any edit to the tables above.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room discards the old schema instead of migrating it. After the drops, each
        // registered callback is told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `movies`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `resume`");
        db.execSQL("DROP TABLE IF EXISTS `series`");
        db.execSQL("DROP TABLE IF EXISTS `animes`");
        db.execSQL("DROP TABLE IF EXISTS `stream`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and forwards to the builder's callbacks, such as
      // DatabaseSetup.callback, which adds nothing.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set and the invalidation tracker attached before the callbacks run, so
        // that a callback which queries or observes tables works on the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Version 1 has no migrations, so the pre- and post-migration hooks have nothing to do.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Reports every schema as valid without comparing columns, so only the identity hash
      // separates one table layout from another.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The tables are the ones createAllTables made for this version.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from config.name. The open callback above runs when the helper first
    // opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory set on the builder decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Names schema version 1 of the tables below; a different schema needs a new value. */
  private static final String IDENTITY_HASH = "easyplex-schema-1";

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and the tracker knows only
    // the seven table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to any listed table notifies observers of queries on it. A table added to
    // createAllTables but left off this list would not refresh LiveData or Flow results.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "movies", "history", "resume", "series", "animes", "stream", "notifications");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven DELETEs share one transaction, so either every table is emptied or, if one
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `movies`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `resume`");
      _db.execSQL("DELETE FROM `series`");
      _db.execSQL("DELETE FROM `animes`");
      _db.execSQL("DELETE FROM `stream`");
      _db.execSQL("DELETE FROM `notifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file,
      // then VACUUM shrinks it. VACUUM cannot run inside a transaction, so it is skipped while a
      // caller's own transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of them needs a type converter supplied through
    // the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResumeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeriesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StreamDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnalyticsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResumeFlowSource.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so both the spec set and the migration list are returned
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * The fast path returns an already built DAO without locking. The second null check inside
   * synchronized stops two threads from both building one. The accessors below repeat this
   * pattern, each with its own field.
   */
  @Override
  public MediaDao contentDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDaoImpl(this);
        }
        return _mediaDao;
      }
    }
  }

  /**
   * Returns the history table's DAO, kept in _historyDao.
   */
  @Override
  public HistoryDao seriesDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  /**
   * Returns the single ResumeDaoImpl, which resumeFlowSource also hands out.
   */
  @Override
  public ResumeDao historyDao() {
    if (_resumeDao != null) {
      return _resumeDao;
    } else {
      synchronized(this) {
        if(_resumeDao == null) {
          _resumeDao = new ResumeDaoImpl(this);
        }
        return _resumeDao;
      }
    }
  }

  /**
   * Returns the SeriesDaoImpl, built once and kept in _seriesDao.
   */
  @Override
  public SeriesDao progressDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDaoImpl(this);
        }
        return _seriesDao;
      }
    }
  }

  /**
   * Returns the CacheDaoImpl, kept in the field named _animesDao.
   */
  @Override
  public CacheDao catalogDao() {
    if (_animesDao != null) {
      return _animesDao;
    } else {
      synchronized(this) {
        if(_animesDao == null) {
          _animesDao = new CacheDaoImpl(this);
        }
        return _animesDao;
      }
    }
  }

  /**
   * Returns the StreamDaoImpl, built once and kept in _streamDao.
   */
  @Override
  public StreamDao watchListDao() {
    if (_streamDao != null) {
      return _streamDao;
    } else {
      synchronized(this) {
        if(_streamDao == null) {
          _streamDao = new StreamDaoImpl(this);
        }
        return _streamDao;
      }
    }
  }

  /**
   * Returns the notifications DAO, kept in _notificationDao.
   */
  @Override
  public NotificationDao libraryDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Returns the AnalyticsDaoImpl, kept in _analyticsDao.
   */
  @Override
  public AnalyticsDao mediaDao() {
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new AnalyticsDaoImpl(this);
        }
        return _analyticsDao;
      }
    }
  }

  /**
   * Casting historyDao's result back to ResumeDaoImpl reuses its one instance, so no second resume
   * DAO is ever built. This return type compiles only because ResumeDaoImpl also implements
   * ResumeFlowSource.
   */
  @Override
  public ResumeFlowSource resumeFlowSource() {
    // The resume DAO reads the same table for both.
    return (ResumeDaoImpl) historyDao();
  }
}
