/*
 * Runs the `series` table's three operations for the user's list. Each write opens its own
 * transaction and hands the row to the insertion or deletion adapter built in the constructor,
 * which supplies the SQL and binds the columns. The existence check instead acquires a pooled
 * one-slot query, reads one cell and releases it. No state is shared between calls beyond the
 * database and the two adapters.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl;
import com.seldelio.plus.data.local.entity.Series;

/**
 * Room-backed access to the series of the user's list (table `series`).
 */
public final class SeriesDaoImpl implements SeriesDao {
  public final EasyPlexDatabase_Impl database;

  public final EntityInsertionAdapter<Series> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Series> deletionAdapter;

  public SeriesDaoImpl(@NonNull final EasyPlexDatabase_Impl database) {
    this.database = database;
    // Both adapters are bound to this same database, so their statements join the transactions
    // that insertSeries and deleteSeries open on it.
    this.insertionAdapter = new SeriesInsertionAdapter(database);
    this.deletionAdapter = new SeriesDeletionAdapter(database);
  }

  @Override
  public void insertSeries(final Series series) {
    // The order matters: the assertion rejects calls made inside a suspending transaction, begin
    // opens the transaction, success is marked only after insert returns, and finally always ends
    // it, so an exception from insert rolls the row back.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(series);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /** Whether the serie with this id is in the list. */
  @Override
  public boolean isFavorite(final int id) {
    // The statement comes from a shared pool with one bind slot; release in the finally block
    // hands it back even when the query throws.
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM series WHERE id = ?)", 1);
    _statement.bindLong(1, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // EXISTS always yields one row holding 1 or 0, and moveToFirst still guards an empty cursor;
      // an id of 7 absent from the table reads 0 and returns false.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSeries(final Series series) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds the series' id into the DELETE; a series with no matching row deletes
      // nothing, and the empty transaction still commits.
      deletionAdapter.handle(series);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
