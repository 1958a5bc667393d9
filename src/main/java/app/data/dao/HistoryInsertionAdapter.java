/*
 * Turns a History into the bound arguments of one INSERT OR REPLACE on `history`. Room's
 * EntityInsertionAdapter compiles createQuery once, then calls bind for each entity and executes
 * the statement.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.seldelio.plus.data.local.entity.History;

/**
 * Writes one History as one row of `history`. OR REPLACE puts a title watched again back as a
 * new row, so it comes first again in the newest-first lists.
 */
public final class HistoryInsertionAdapter extends EntityInsertionAdapter<History> {
  public HistoryInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // The column list and the placeholders both number thirty. bind must fill index n with the nth
    // listed column, so adding a column means changing the list, the placeholders and every later
    // index together.
    return "INSERT OR REPLACE INTO `history` (`mediaId`,`id`,`tmdbId`,`imdbExternalId`,`name`,`title`,`type`,`posterPath`,`backdropPath`,`link`,`premuim`,`voteAverage`,`releaseDate`,`userId`,`ownerId`,`profileId`,`deviceId`,`genreName`,`serieId`,`serieName`,`seasonId`,`season`,`currentSeasonName`,`episodeId`,`currentEpisodeId`,`episodeNumber`,`episodeName`,`base`,`fontSize`,`cr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Each nullable field binds NULL when it is null, because bindString does not accept a null
   * value.
   */
  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final History entity) {
    // Index 1 is mediaId, the column HistoryDeletionAdapter deletes by.
    if (entity.mediaId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.mediaId);
    }
    // id and type are written as text. HistoryDaoImpl.getHistory matches them by binding text as
    // well.
    if (entity.getId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getId());
    }
    if (entity.tmdbId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.tmdbId);
    }
    if (entity.getImdbId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getImdbId());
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
    // Index 7 is the type string that getHistory filters on alongside id.
    if (entity.getType() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getType());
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
    if (entity.getLink() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getLink());
    }
    // premium and voteAverage have no null branch and are always bound as numbers. A float vote
    // average such as 7.5 is widened to a double.
    statement.bindLong(11, entity.getPremium());
    statement.bindDouble(12, entity.getVoteAverage());
    if (entity.getReleaseDate() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getReleaseDate());
    }
    if (entity.userId == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.userId);
    }
    // ownerId and profileId are boxed integers bound as longs, so the bindLong in
    // getHistoryForOwner compares like with like. For example, ownerId 3 is stored as 3.
    if (entity.ownerId == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, entity.ownerId);
    }
    if (entity.profileId == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, entity.profileId);
    }
    if (entity.deviceId == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.deviceId);
    }
    if (entity.genreName == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.genreName);
    }
    // Indexes 19 to 27 hold the serie, season and episode fields, in the same order as the column
    // list.
    if (entity.serieId == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.serieId);
    }
    if (entity.serieName == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.serieName);
    }
    if (entity.seasonId == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.seasonId);
    }
    if (entity.season == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.season);
    }
    if (entity.currentSeasonName == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.currentSeasonName);
    }
    if (entity.episodeId == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.episodeId);
    }
    if (entity.currentEpisodeId == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.currentEpisodeId);
    }
    if (entity.episodeNumber == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.episodeNumber);
    }
    if (entity.episodeName == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.episodeName);
    }
    // base, fontSize and cr fill the last three placeholders, 28 to 30.
    if (entity.base == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.base);
    }
    if (entity.fontSize == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, entity.fontSize);
    }
    if (entity.cr == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, entity.cr);
    }
  }
}
