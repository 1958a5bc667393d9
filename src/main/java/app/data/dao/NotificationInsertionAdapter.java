/*
 * Binds a LoadRequest into one INSERT OR REPLACE on `notifications`, filling the eight columns in
 * the order listed.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.model.LoadRequest;

/** Writes one LoadRequest as one row of `notifications`; a row with the same id is replaced. */
public final class NotificationInsertionAdapter extends EntityInsertionAdapter<LoadRequest> {
  public NotificationInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `notifications` (`notificationId`,`title`,`backdrop`,`overview`,`timestamp`,`type`,`link`,`imdb`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      final LoadRequest entity) {
    // notificationId is bound as a number with no null branch. DeleteNotificationStatement later
    // matches this value to remove the row.
    statement.bindLong(1, entity.notificationId);
    if (entity.title == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.title);
    }
    if (entity.backdrop == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.backdrop);
    }
    if (entity.overview == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.overview);
    }
    // The date is stored as milliseconds since the epoch, the way getAll reads it back.
    if (entity.timestamp == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.timestamp.getTime());
    }
    if (entity.type == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.type);
    }
    // The last two placeholders, link and imdb, are bound as text, with NULL for null.
    if (entity.link == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.link);
    }
    if (entity.imdb == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.imdb);
    }
  }
}
