/*
 * Supplies the DELETE statement for one Series and binds its id as the only placeholder;
 * SeriesDaoImpl.deleteSeries runs it inside a transaction.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.seldelio.plus.data.local.entity.Series;

public final class SeriesDeletionAdapter extends EntityDeletionOrUpdateAdapter<Series> {
  public SeriesDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `series` WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Series entity) {
    // A null id binds NULL, and `id` = NULL never matches in SQL, so such a series removes no row
    // instead of failing.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
  }
}
