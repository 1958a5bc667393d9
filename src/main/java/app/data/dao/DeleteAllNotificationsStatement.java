/*
 * Holds Room's reusable statement that empties the notifications table; it takes no arguments.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllNotificationsStatement extends SharedSQLiteStatement {
  @Override
  @NonNull
  public final String createQuery() {
    // No WHERE clause: every row goes, and the table itself stays.
    final String _query = "DELETE FROM notifications";
    return _query;
  }

  public DeleteAllNotificationsStatement(final RoomDatabase database) {
    super(database);
  }
}
