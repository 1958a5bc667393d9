/*
 * Supplies the INSERT statement for a Series and binds its four string fields in the order the
 * column list names them; SeriesDaoImpl.insertSeries runs it inside a transaction.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.seldelio.plus.data.local.entity.Series;

/**
 * Writes one Series as one row of `series`, the series of the user's list.
 */
public final class SeriesInsertionAdapter extends EntityInsertionAdapter<Series> {
  public SeriesInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR REPLACE makes an insert whose id already exists overwrite the earlier row instead of
    // failing, so adding the same series twice leaves one row holding the newer values.
    return "INSERT OR REPLACE INTO `series` (`id`,`tmdbId`,`posterPath`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Series entity) {
    // Placeholders follow the column list: 1 id, 2 tmdbId, 3 posterPath, 4 name; each null field
    // binds SQL NULL because bindString is not given a null.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
    if (entity.getTmdbId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTmdbId());
    }
    if (entity.getPosterPath() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getPosterPath());
    }
    if (entity.getName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getName());
    }
  }
}
