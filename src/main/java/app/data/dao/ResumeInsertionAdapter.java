/*
 * Maps one Resume into a row of the resume table for Room, replacing any row it conflicts with.
 * createQuery fixes the ten columns in order, and bind fills the ten matching placeholders,
 * turning each null value into SQL NULL.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.seldelio.plus.data.model.media.Resume;

public final class ResumeInsertionAdapter extends EntityInsertionAdapter<Resume> {
  public ResumeInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // The column list sets the bind order: userResumeId is 1 and type is 10; a change here must be
    // matched in bind.
    return "INSERT OR REPLACE INTO `resume` (`userResumeId`,`userMainId`,`userprofile_history`,`userprofile_resume`,`tmdb`,`deviceId`,`resumeWindow`,`resumePosition`,`movieDuration`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Resume entity) {
    // The two ids have no null branch, so they are always stored as numbers.
    statement.bindLong(1, entity.getUserResumeId());
    statement.bindLong(2, entity.getUserMainId());
    // The two profile columns are read from public fields, not getters, and stored as text.
    if (entity.userProfileHistory == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.userProfileHistory);
    }
    if (entity.userProfileResume == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.userProfileResume);
    }
    if (entity.getTmdb() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getTmdb());
    }
    if (entity.getDeviceId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getDeviceId());
    }
    // Window, position and duration are boxed numbers; a missing one is stored as NULL, not 0.
    if (entity.getResumeWindow() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getResumeWindow());
    }
    if (entity.getResumePosition() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getResumePosition());
    }
    if (entity.getMovieDuration() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getMovieDuration());
    }
    if (entity.getType() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getType());
    }
  }
}
