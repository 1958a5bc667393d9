/*
 * Supplies the DELETE statement for one Stream and binds its id; the update and insertion adapters
 * beside it share the same table and id column.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.seldelio.plus.data.local.entity.Stream;

public final class StreamDeletionAdapter extends EntityDeletionOrUpdateAdapter<Stream> {
  public StreamDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `stream` WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Stream entity) {
    // A null id binds NULL, which `id` = ? never matches, so the delete removes nothing.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
  }
}
