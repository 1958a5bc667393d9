/*
 * Supplies Room with a parameterised delete for the animes table and binds an Animes entity's id
 * as its only argument, so rows are matched by id alone.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.seldelio.plus.data.local.entity.Animes;

public final class AnimesDeletionAdapter extends EntityDeletionOrUpdateAdapter<Animes> {
  public AnimesDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `animes` WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Animes entity) {
    // A null id binds SQL NULL, and since `id` = NULL is never true, no row is deleted.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
  }
}
