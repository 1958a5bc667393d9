package app.data.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNotificationStatement extends SharedSQLiteStatement {
  @Override
  @NonNull
  public final String createQuery() {
    // The one placeholder takes the id of the notification to remove.
    return "DELETE FROM notifications WHERE notificationId = ?";
  }

  public DeleteNotificationStatement(final RoomDatabase database) {
    super(database);
  }
}
