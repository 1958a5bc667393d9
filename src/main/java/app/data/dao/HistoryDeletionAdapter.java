/*
 * Deletes one `history` row, matched by its mediaId. Room's EntityDeletionOrUpdateAdapter calls
 * bind and runs this statement when the DAO calls handle.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.seldelio.plus.data.local.entity.History;

public final class HistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<History> {
  public HistoryDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `history` WHERE `mediaId` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final History entity) {
    // A null mediaId binds NULL, and `= NULL` matches no row, so nothing is deleted.
    if (entity.mediaId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.mediaId);
    }
  }
}
