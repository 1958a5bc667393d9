/*
 * Implements the notification DAO over the generated database: writes go through one insertion
 * adapter and two shared delete statements, each run in its own transaction, while reads either
 * stream the whole table or test for one imdb value. The adapter and statements are built once in
 * the constructor and reused on every call. getAll returns a Flowable that Room re-runs whenever
 * the notifications table changes, mapping each row into a LoadRequest with its long timestamp
 * turned into a Date.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.LoadRequest;

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {
  /**
   * Shared with every adapter and statement below, so all their work joins this database's
   * transactions.
   */
  public final EasyPlexDatabase_Impl database;

  public final NotificationInsertionAdapter insertionAdapter;

  public final DeleteNotificationStatement deleteStatement;

  public final DeleteAllNotificationsStatement deleteAllStatement;

  public NotificationDaoImpl(@NonNull final EasyPlexDatabase_Impl database) {
    this.database = database;
    this.insertionAdapter = new NotificationInsertionAdapter(database);
    this.deleteStatement = new DeleteNotificationStatement(database);
    this.deleteAllStatement = new DeleteAllNotificationsStatement(database);
    // Created but not kept; no method of this DAO uses it.
    new DeleteOldNotificationsStatement(database);
  }

  @Override
  public void insert(final LoadRequest notification) {
    // Blocking transaction calls must not run inside a suspending transaction, so this check comes
    // before beginTransaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(notification);
      // Only marking success before endTransaction commits the insert; if insert throws,
      // endTransaction rolls it back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    this.database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the outer finally releases it even when the
    // delete fails, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteById, with nothing to bind.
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
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<LoadRequest>> getAll() {
    final String _sql = "SELECT * FROM notifications ORDER BY timestamp DESC";
    // The query takes no arguments and is kept until the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time the notifications table is invalidated, so subscribers
    // get a fresh list after every insert or delete.
    return RxRoom.createFlowable(database, new String[]{"notifications"},
        new Callable<List<LoadRequest>>() {
          @Override
          public List<LoadRequest> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false);
            try {
              // Columns are looked up by name, so their order in the table does not matter; a
              // missing column throws.
              final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
              final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
              final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
              final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
              final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
              // Rows arrive newest first because of ORDER BY timestamp DESC; an empty table gives
              // an empty list, not null.
              final List<LoadRequest> _result = new ArrayList<LoadRequest>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final LoadRequest _item;
                final String _tmp;
                _item = new LoadRequest();
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _item.title = null;
                } else {
                  _item.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                  _item.backdrop = null;
                } else {
                  _item.backdrop = _cursor.getString(_cursorIndexOfBackdrop);
                }
                if (_cursor.isNull(_cursorIndexOfOverview)) {
                  _item.overview = null;
                } else {
                  _item.overview = _cursor.getString(_cursorIndexOfOverview);
                }
                // The timestamp column holds epoch milliseconds as a long; NULL stays null instead
                // of becoming new Date(0).
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp = null;
                } else {
                  _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                final Date _tmp_1;
                if (_tmpTimestamp == null) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = new Date(_tmpTimestamp.longValue());
                }
                _item.timestamp = _tmp_1;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _item.type = null;
                } else {
                  _item.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfLink)) {
                  _item.link = null;
                } else {
                  _item.link = _cursor.getString(_cursorIndexOfLink);
                }
                if (_cursor.isNull(_cursorIndexOfImdb)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfImdb);
                }
                _item.imdb = _tmp;
                _result.add(_item);
              }
              return _result;
            } finally {
              // The cursor is closed on every path, including a failed column lookup.
              _cursor.close();
            }
          }

          @Override
          public void finalize() {
            // The query object is released only when this callable is garbage-collected, not after
            // each run, because every re-run reuses it.
            _statement.release();
          }
        });
  }

  @Override
  public boolean hasNotificationForImdb(final int imdb) {
    final String _sql = "SELECT * FROM notifications WHERE imdb=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imdb);
    this.database.assertNotSuspendingTransaction();
    // Runs on the calling thread with no transaction; the cursor and the query are both released
    // in finally.
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final boolean _result;
      // The answer comes from column 0 of the first matching row: true only when a row exists and
      // that value is nonzero; no match gives false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
