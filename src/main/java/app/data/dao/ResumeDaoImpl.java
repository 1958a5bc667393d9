/*
 * Reads and writes resume points in the `resume` table for both interfaces it implements. Writes
 * run in a transaction on the shared database. The existence checks run a blocking EXISTS query
 * through exists. The two observe methods pass their query to observe, which gives LiveData of the
 * first matching row and reads it again whenever `resume` changes. Each query starts from a pooled
 * RoomSQLiteQuery whose argument count must match its placeholders.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl;
import com.seldelio.plus.data.model.media.Resume;

import java.util.concurrent.Callable;

/**
 * Room-backed access to the resume points (table `resume`, one row per movie or episode id in
 * `tmdb`). It serves as both ResumeDao and ResumeFlowSource.
 */
public final class ResumeDaoImpl implements ResumeDao, ResumeFlowSource {
  public final EasyPlexDatabase_Impl database;

  public final ResumeInsertionAdapter insertionAdapter;

  /**
   * One compiled DELETE for every row of `resume`, reused through acquire and release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public ResumeDaoImpl(@NonNull final EasyPlexDatabase_Impl database) {
    this.database = database;
    this.insertionAdapter = new ResumeInsertionAdapter(database);
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM resume";
      }
    };
  }

  @Override
  public void insert(final Resume resume) {
    this.database.assertNotSuspendingTransaction();
    // The finally pairs begin with end. If the insert throws, the transaction is rolled back.
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(resume);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // acquire and release bracket the transaction, so the shared statement goes back for reuse
    // even on failure.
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
  public LiveData<Resume> observeById(final int id) {
    // Matches on tmdb alone. When several rows share that value, observe keeps the first row the
    // cursor returns.
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT * FROM resume WHERE tmdb = ?", 1);
    _statement.bindLong(1, id);
    return observe(_statement);
  }

  @Override
  public LiveData<Resume> observeByTmdb(final int id, final int type) {
    // The second argument, named type, is matched against userprofile_resume. Example:
    // observeByTmdb(550, 2) binds 550 and 2 and watches the row with that tmdb and that value.
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT * FROM resume WHERE tmdb = ? AND userprofile_resume = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, type);
    return observe(_statement);
  }

  @Override
  public boolean hasResumeMain(final int id, final int userId) {
    // Example: hasResumeMain(550, 7) binds 550 and 7. EXISTS gives one row holding 1 when such a
    // row exists, so exists returns true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT EXISTS(SELECT * FROM resume WHERE tmdb = ? AND userMainId = ?)", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, userId);
    return exists(_statement);
  }

  @Override
  public boolean hasResumeProfile(final int id, final int profileId) {
    // Same pattern as hasResumeMain, but the second value is compared with userprofile_resume
    // instead of userMainId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT EXISTS(SELECT * FROM resume WHERE tmdb = ? AND userprofile_resume = ?)", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, profileId);
    return exists(_statement);
  }

  /**
   * Used by both has-methods. It reads the single EXISTS row and treats an empty cursor as false.
   * It then returns the pooled statement, which the caller must not use again.
   */
  private boolean exists(final RoomSQLiteQuery _statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The first row the query finds, or null; read again whenever `resume` changes. */
  private LiveData<Resume> observe(final RoomSQLiteQuery _statement) {
    // Runs on Room's query executor while the LiveData is observed, and again after each change to
    // `resume`.
    return database.getInvalidationTracker().createLiveData(new String[]{"resume"}, false,
        new Callable<Resume>() {
          @Override
          public Resume call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              // With no matching row, the LiveData carries null.
              if (!_cursor.moveToFirst()) {
                return null;
              }
              final Resume _item = new Resume();
              // userResumeId and userMainId are read straight as ints. The other columns go
              // through the helpers below, which keep NULL as null.
              _item.setUserResumeId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "userResumeId")));
              _item.setUserMainId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "userMainId")));
              _item.userProfileHistory = string(_cursor, "userprofile_history");
              _item.userProfileResume = string(_cursor, "userprofile_resume");
              _item.setTmdb(string(_cursor, "tmdb"));
              _item.setDeviceId(string(_cursor, "deviceId"));
              // resumeWindow, resumePosition and movieDuration are boxed Integers, so an unset
              // value stays null instead of becoming 0.
              _item.setResumeWindow(integer(_cursor, "resumeWindow"));
              _item.setResumePosition(integer(_cursor, "resumePosition"));
              _item.setMovieDuration(integer(_cursor, "movieDuration"));
              _item.setType(string(_cursor, "type"));
              return _item;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // The LiveData runs the query again after changes, so the pooled query outlives a
            // single call and is only returned when the callable is collected.
            _statement.release();
          }
        });
  }

  /**
   * Looks the column up by name, which throws if the column is missing, and turns NULL into null.
   */
  private static String string(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Same lookup as string, returning a boxed int, or null for NULL.
   */
  private static Integer integer(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }
}
