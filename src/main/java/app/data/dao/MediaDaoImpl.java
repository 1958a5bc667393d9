/*
 * Implements MediaDao on Room for the `movies` table. Inserts and single deletes go through the
 * entity adapters inside a transaction, deleteAllMovies runs a shared DELETE statement, and
 * isFavorite answers at once with a blocking EXISTS query.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl;
import com.seldelio.plus.data.local.entity.Media;

/**
 * Room-backed access to the movies of the user's list (table `movies`).
 */
public final class MediaDaoImpl implements MediaDao {
  public final EasyPlexDatabase_Impl database;

  public final EntityInsertionAdapter<Media> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Media> deletionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public MediaDaoImpl(@NonNull final EasyPlexDatabase_Impl database) {
    this.database = database;
    this.insertionAdapter = new MediaInsertionAdapter(database);
    this.deletionAdapter = new MediaDeletionAdapter(database);
    // Compiled once and reused. It removes every row of `movies`.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM movies";
      }
    };
  }

  @Override
  public void insertMedia(final Media media) {
    this.database.assertNotSuspendingTransaction();
    // The finally pairs begin with end. A failed insert skips setTransactionSuccessful, so the
    // insert is rolled back.
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(media);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /** Whether the movie with this id is in the list. */
  @Override
  public boolean isFavorite(final int id) {
    // Example: isFavorite(12) binds 12. EXISTS returns one row holding 1 when any `movies` row has
    // id 12, and 0 otherwise.
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM movies WHERE id = ?)", 1);
    _statement.bindLong(1, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // moveToFirst guards against an empty cursor, which gives false.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      // Unlike a LiveData query, this one-shot query returns its pooled statement as soon as the
      // answer is read.
      _statement.release();
    }
  }

  @Override
  public void deleteMedia(final Media media) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Deletes by id through MediaDeletionAdapter.
      deletionAdapter.handle(media);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllMovies() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      // The statement is returned even when the delete throws, so the shared statement can be
      // reused.
      deleteAllStatement.release(_stmt);
    }
  }
}
