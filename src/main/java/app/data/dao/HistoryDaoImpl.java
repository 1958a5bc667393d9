/*
 * Implements HistoryDao on Room for the `history` table. Writes go through the insertion and
 * deletion adapters or a shared DELETE statement, each inside its own transaction on the one
 * database given to the constructor. Reads build a pooled RoomSQLiteQuery and pass it to observe,
 * which turns it into LiveData that runs the query again whenever `history` changes. getHistory
 * narrows that observed list to its first row, or to null when the list is empty.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl;
import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the watch history (table `history`).
 */
public final class HistoryDaoImpl implements HistoryDao {
  /**
   * Every transaction and query here runs on this instance, and the adapters and shared statement
   * are built against the same one.
   */
  public final EasyPlexDatabase_Impl database;

  /**
   * Binds all thirty columns of a History for the INSERT OR REPLACE.
   */
  public final HistoryInsertionAdapter insertionAdapter;

  /**
   * Matches on mediaId only, so that field must be set on the History passed to deleteHistory.
   */
  public final HistoryDeletionAdapter deletionAdapter;

  /**
   * One compiled DELETE with no WHERE clause, reused between calls through acquire and release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Builds the three writers once, so each call reuses their compiled SQL instead of preparing it
   * again.
   */
  public HistoryDaoImpl(@NonNull final EasyPlexDatabase_Impl database) {
    this.database = database;
    this.insertionAdapter = new HistoryInsertionAdapter(database);
    this.deletionAdapter = new HistoryDeletionAdapter(database);
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM history";
      }
    };
  }

  @Override
  public void insertHistory(final History history) {
    // Room's check that fails fast when this blocking write is made from inside a suspending
    // transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back. The finally keeps begin and end paired, so the connection is never left inside an open
    // transaction.
    try {
      insertionAdapter.insert(history);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<History>> getAllHistory() {
    // Takes no bound arguments. observe keeps the pooled query for as long as the LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM history ORDER BY rowid DESC", 0);
    return observe(_statement);
  }

  @Override
  public LiveData<List<History>> getHistoryForOwner(final int ownerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM history WHERE ownerId = ? ORDER BY rowid DESC", 1);
    // Example: getHistoryForOwner(4) binds 4 to the only placeholder, so rows whose ownerId is
    // NULL or another number are left out.
    _statement.bindLong(1, ownerId);
    return observe(_statement);
  }

  @Override
  public LiveData<History> getHistory(final int id, final String type) {
    // LIMIT 1 with rowid DESC keeps only the newest row for this id and type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM history WHERE id = ? AND type = ? ORDER BY rowid DESC LIMIT 1", 2);
    // id is bound as text, the same way the insertion adapter writes the `id` column with
    // bindString. For example, id 42 is bound as "42".
    _statement.bindString(1, String.valueOf(id));
    _statement.bindString(2, type);
    // The lambda runs on each emission. The LiveData gives null until a matching row exists, then
    // the row itself, and null again once that row is deleted.
    return Transformations.map(observe(_statement), rows -> rows.isEmpty() ? null : rows.get(0));
  }

  @Override
  public void deleteHistory(final History history) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle returns how many rows it removed, and this method ignores that count.
      deletionAdapter.handle(history);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllHistory() {
    this.database.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a fresh one if another thread is
    // holding it.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        // The count of removed rows is not used. Observers of `history` are told after the
        // transaction ends, and they then see an empty list.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the statement goes back for reuse even when the
      // delete or the transaction throws.
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * The rows the query finds, in its order; read again whenever `history` changes. rowid grows
   * with each insert, and a replaced row gets a new one, so rowid DESC is newest first.
   */
  private LiveData<List<History>> observe(final RoomSQLiteQuery _statement) {
    // The array names the tables the invalidation tracker watches, and false means the query is
    // not wrapped in a transaction. Room runs the callable on its query executor while the
    // LiveData has active observers.
    return database.getInvalidationTracker().createLiveData(new String[]{"history"}, false,
        new Callable<List<History>>() {
          @Override
          public List<History> call() throws Exception {
            // false asks for the cursor as it is rather than a copy, and null means no
            // cancellation signal.
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              // Indexes are looked up by name once per run, before the loop, so the column order
              // of SELECT * does not matter. A missing column throws IllegalArgumentException.
              final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
              final int _cursorIndexOfImdbExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbExternalId");
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfPosterPath = CursorUtil.getColumnIndexOrThrow(_cursor, "posterPath");
              final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
              final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
              final int _cursorIndexOfPremuim = CursorUtil.getColumnIndexOrThrow(_cursor, "premuim");
              final int _cursorIndexOfVoteAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "voteAverage");
              final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
              final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
              final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
              final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
              final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
              final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genreName");
              final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
              final int _cursorIndexOfSerieName = CursorUtil.getColumnIndexOrThrow(_cursor, "serieName");
              final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
              final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
              final int _cursorIndexOfCurrentSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSeasonName");
              final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
              final int _cursorIndexOfCurrentEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEpisodeId");
              final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
              final int _cursorIndexOfEpisodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeName");
              final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
              final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
              final int _cursorIndexOfCr = CursorUtil.getColumnIndexOrThrow(_cursor, "cr");
              // getCount sizes the list exactly. An empty table gives an empty list, not null.
              final List<History> _result = new ArrayList<History>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final History _item = new History();
                // Each nullable text column is checked with isNull first, so a NULL value comes
                // back as null.
                _item.mediaId = _cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId);
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.tmdbId = _cursor.isNull(_cursorIndexOfTmdbId) ? null : _cursor.getString(_cursorIndexOfTmdbId);
                _item.setImdbId(_cursor.isNull(_cursorIndexOfImdbExternalId) ? null : _cursor.getString(_cursorIndexOfImdbExternalId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
                _item.setPosterPath(_cursor.isNull(_cursorIndexOfPosterPath) ? null : _cursor.getString(_cursorIndexOfPosterPath));
                _item.setBackdropPath(_cursor.isNull(_cursorIndexOfBackdropPath) ? null : _cursor.getString(_cursorIndexOfBackdropPath));
                _item.setLink(_cursor.isNull(_cursorIndexOfLink) ? null : _cursor.getString(_cursorIndexOfLink));
                // premuim and voteAverage go into primitive setters with no null check. The
                // insertion adapter binds them as numbers on every write.
                _item.setPremium(_cursor.getInt(_cursorIndexOfPremuim));
                _item.setVoteAverage(_cursor.getFloat(_cursorIndexOfVoteAverage));
                _item.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                _item.userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                // ownerId and profileId are read as ints and boxed, so a NULL stays null rather
                // than 0.
                _item.ownerId = _cursor.isNull(_cursorIndexOfOwnerId) ? null : _cursor.getInt(_cursorIndexOfOwnerId);
                _item.profileId = _cursor.isNull(_cursorIndexOfProfileId) ? null : _cursor.getInt(_cursorIndexOfProfileId);
                _item.deviceId = _cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getString(_cursorIndexOfDeviceId);
                _item.genreName = _cursor.isNull(_cursorIndexOfGenreName) ? null : _cursor.getString(_cursorIndexOfGenreName);
                _item.serieId = _cursor.isNull(_cursorIndexOfSerieId) ? null : _cursor.getString(_cursorIndexOfSerieId);
                _item.serieName = _cursor.isNull(_cursorIndexOfSerieName) ? null : _cursor.getString(_cursorIndexOfSerieName);
                _item.seasonId = _cursor.isNull(_cursorIndexOfSeasonId) ? null : _cursor.getString(_cursorIndexOfSeasonId);
                _item.season = _cursor.isNull(_cursorIndexOfSeason) ? null : _cursor.getString(_cursorIndexOfSeason);
                _item.currentSeasonName = _cursor.isNull(_cursorIndexOfCurrentSeasonName) ? null : _cursor.getString(_cursorIndexOfCurrentSeasonName);
                _item.episodeId = _cursor.isNull(_cursorIndexOfEpisodeId) ? null : _cursor.getString(_cursorIndexOfEpisodeId);
                _item.currentEpisodeId = _cursor.isNull(_cursorIndexOfCurrentEpisodeId) ? null : _cursor.getString(_cursorIndexOfCurrentEpisodeId);
                _item.episodeNumber = _cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : _cursor.getString(_cursorIndexOfEpisodeNumber);
                _item.episodeName = _cursor.isNull(_cursorIndexOfEpisodeName) ? null : _cursor.getString(_cursorIndexOfEpisodeName);
                _item.base = _cursor.isNull(_cursorIndexOfBase) ? null : _cursor.getString(_cursorIndexOfBase);
                _item.fontSize = _cursor.isNull(_cursorIndexOfFontSize) ? null : _cursor.getString(_cursorIndexOfFontSize);
                _item.cr = _cursor.isNull(_cursorIndexOfCr) ? null : _cursor.getString(_cursorIndexOfCr);
                _result.add(_item);
              }
              return _result;
            } finally {
              // The cursor is closed in finally, so a throw while mapping rows does not leak it.
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // The LiveData may run the query again on every change to `history`, so the pooled
            // query is only returned when the callable itself is collected.
            _statement.release();
          }
        });
  }
}
