/*
 * Holds Room's reusable statement that removes notifications older than a cutoff.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldNotificationsStatement extends SharedSQLiteStatement {
  @Override
  @NonNull
  public final String createQuery() {
    // Rows whose timestamp equals the cutoff are kept; only strictly smaller values are deleted.
    final String _query = "DELETE FROM notifications WHERE timestamp < ?";
    return _query;
  }

  public DeleteOldNotificationsStatement(final RoomDatabase database) {
    super(database);
  }
}
