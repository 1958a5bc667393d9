/*
 * Carries out CacheDao over the Room database. Inserts and deletes go through the insertion and
 * deletion adapters, each inside its own transaction. isFavorite runs a one-shot EXISTS query, and
 * getAnimes returns LiveData that the invalidation tracker reruns whenever the animes table
 * changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl;
import com.seldelio.plus.data.local.entity.Animes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the animes of the user's list (table `animes`).
 */
public final class CacheDaoImpl implements CacheDao {
  public final EasyPlexDatabase_Impl database;

  public final AnimesInsertionAdapter insertionAdapter;

  public final AnimesDeletionAdapter deletionAdapter;

  public CacheDaoImpl(@NonNull final EasyPlexDatabase_Impl database) {
    this.database = database;
    this.insertionAdapter = new AnimesInsertionAdapter(database);
    this.deletionAdapter = new AnimesDeletionAdapter(database);
  }

  @Override
  public void insertAnime(final Animes anime) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(anime);
      // Marked successful only after the adapter returns; if it throws, endTransaction in finally
      // runs without this mark and the write is rolled back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /** Whether the anime with this id is in the list. */
  @Override
  public boolean isFavorite(final int id) {
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM animes WHERE id = ?)", 1);
    // Parameters are 1-based, matching the single slot reserved in acquire.
    _statement.bindLong(1, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // EXISTS gives one row holding 0 or 1: with id 7 in the table the value is 1 and the method
      // returns true.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      // release returns the statement to Room's pool, so it must not be used afterwards.
      _statement.release();
    }
  }

  @Override
  public void deleteAnime(final Animes anime) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      deletionAdapter.handle(anime);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /** The list's animes in the order they were added: id, name and poster, what a row shows. */
  @Override
  public LiveData<List<Animes>> getAnimes() {
    // Acquired once and reused by every rerun of the callable below; it is released only in that
    // callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM animes ORDER BY rowid", 0);
    // The false flag runs the query outside a transaction; the callable runs when the LiveData is
    // observed and again after each change to animes.
    return database.getInvalidationTracker().createLiveData(new String[]{"animes"}, false,
        new Callable<List<Animes>>() {
          @Override
          public List<Animes> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              // Each lookup throws if the column is absent from the result.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_tmdb_id");
              final int _cursorIndexOfPosterPath = CursorUtil.getColumnIndexOrThrow(_cursor, "series_posterPath");
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
              final List<Animes> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                // id is read with no null check, while the other three columns turn SQL NULL into
                // null.
                _result.add(new Animes(_cursor.getString(_cursorIndexOfId),
                    _cursor.isNull(_cursorIndexOfTmdbId) ? null : _cursor.getString(_cursorIndexOfTmdbId),
                    _cursor.isNull(_cursorIndexOfPosterPath) ? null : _cursor.getString(_cursorIndexOfPosterPath),
                    _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }
}
