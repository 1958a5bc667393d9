package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl;
import com.seldelio.plus.data.local.entity.Animes;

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
    _statement.bindLong(1, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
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
}
