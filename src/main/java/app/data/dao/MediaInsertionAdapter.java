/*
 * Binds a Media into one INSERT OR REPLACE on `movies`, converting its genres to JSON text on the
 * way.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.json.GenreJsonConverter;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Writes one Media as one row of `movies`, the movies of the user's list.
 */
public final class MediaInsertionAdapter extends EntityInsertionAdapter<Media> {
  public MediaInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // The column list and the placeholders both number thirteen. Here voteAverage comes before
    // premuim, so indexes 10 and 11 are in the reverse order of the history table.
    return "INSERT OR REPLACE INTO `movies` (`id`,`tmdbId`,`imdbExternalId`,`type`,`name`,`title`,`overview`,`posterPath`,`backdropPath`,`voteAverage`,`premuim`,`releaseDate`,`genres`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Media entity) {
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
    if (entity.getImdbId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getImdbId());
    }
    if (entity.getType() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getType());
    }
    if (entity.getName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getName());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getTitle());
    }
    if (entity.getOverview() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getOverview());
    }
    if (entity.getPosterPath() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getPosterPath());
    }
    if (entity.getBackdropPath() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getBackdropPath());
    }
    // Both numbers are bound without a null branch: voteAverage as a double and premium as a long.
    statement.bindDouble(10, entity.getVoteAverage());
    statement.bindLong(11, entity.getPremium());
    if (entity.getReleaseDate() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getReleaseDate());
    }
    // genres has no SQL type of its own, so GenreJsonConverter turns the list into one string.
    // When the converter returns null, the column is stored as NULL.
    final String _tmp = GenreJsonConverter.toJson5(entity.getGenres());
    if (_tmp == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, _tmp);
    }
  }
}
