/*
 * Builds the INSERT OR REPLACE for a Stream and binds every column of the row. bindColumns is
 * static so StreamUpdateAdapter can reuse it: its UPDATE lists the same 58 columns in the same
 * order, then adds the WHERE id. Any column added, removed or reordered here must change both
 * queries and this binding together, or values land in the wrong column.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.converter.DateConverter;
import app.data.converter.GenreConverter;
import app.json.CastJsonConverter;
import app.json.CertificationJsonConverter;
import app.json.CollectionItemJsonConverter;
import app.json.GenreJsonConverter;
import app.json.MediaJsonConverter;
import app.json.PersonJsonConverter;

import com.seldelio.plus.data.local.entity.Stream;

/**
 * Writes one Stream as one row of `stream`, in the column order StreamDaoImpl reads it back.
 * bind() fills the 58 placeholders, one per listed column.
 */
public final class StreamInsertionAdapter extends EntityInsertionAdapter<Stream> {
  public StreamInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR REPLACE turns a second insert with an existing id into an overwrite, so saving a stream
    // already in the list replaces its row rather than failing.
    return "INSERT OR REPLACE INTO `stream` (`id`,`stream_tmdb`,`posterpath_stream`,`title_stream`,`backdrop_path_stream`,`link_stream`,`deviceId`,`skiprecapStartIn`,`hasrecap`,`imdbExternalId`,`subtitle`,`type`,`name`,`substype`,`contentLength`,`overview`,`genreName`,`linkpreview`,`minicover`,`previewPath`,`trailerUrl`,`voteAverage`,`voteCount`,`live`,`premuim`,`enableStream`,`enableAdsUnlock`,`enableDownload`,`newEpisodes`,`userHistoryId`,`vip`,`hls`,`streamhls`,`embed`,`youtubelink`,`resumeWindow`,`resumePosition`,`isAnime`,`popularity`,`views`,`status`,`substitles`,`seasons`,`runtime`,`releaseDate`,`genre`,`firstAirDate`,`trailerId`,`createdAt`,`updatedAt`,`hd`,`downloads`,`videos`,`comments`,`genres`,`relateds`,`cast`,`certifications`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Stream entity) {
    // Kept as a delegation so the update adapter binds placeholders 1 to 58 through the very same
    // code.
    bindColumns(statement, entity);
  }

  /** Fills placeholders 1 to 58 with the Stream's columns, in the order the query lists them. */
  static void bindColumns(@NonNull final SupportSQLiteStatement statement, final Stream entity) {
    // Nullable reference fields follow one pattern: NULL when absent, otherwise the value at its
    // column's position.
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
    if (entity.getTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getTitle());
    }
    if (entity.getBackdropPath() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getBackdropPath());
    }
    if (entity.getLink() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getLink());
    }
    if (entity.getDeviceId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getDeviceId());
    }
    // These two numeric fields are boxed and may be null, so they take the NULL branch too;
    // bindLong widens them when present.
    if (entity.getSkiprecapStartIn() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getSkiprecapStartIn());
    }
    if (entity.getHasrecap() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getHasrecap());
    }
    if (entity.getImdbExternalId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getImdbExternalId());
    }
    if (entity.getSubtitle() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getSubtitle());
    }
    if (entity.getType() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getType());
    }
    if (entity.getName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getName());
    }
    if (entity.getSubstype() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getSubstype());
    }
    // contentLength is read straight from the field with no null check, so it is a primitive and
    // always binds a number; 0 stays 0, never NULL.
    statement.bindLong(15, entity.contentLength);
    if (entity.getOverview() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getOverview());
    }
    if (entity.getGenreName() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getGenreName());
    }
    if (entity.getLinkpreview() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getLinkpreview());
    }
    if (entity.getMinicover() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getMinicover());
    }
    if (entity.getPreviewPath() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getPreviewPath());
    }
    if (entity.getTrailerUrl() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getTrailerUrl());
    }
    // voteAverage is a primitive floating value and always binds, so a stream without votes stores
    // 0.0 rather than NULL.
    statement.bindDouble(22, entity.getVoteAverage());
    if (entity.getVoteCount() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getVoteCount());
    }
    // Placeholders 24 to 38 are primitive numbers bound without null checks; streamhls,
    // resumeWindow and resumePosition are read from fields directly, the rest through getters.
    statement.bindLong(24, entity.getLive());
    statement.bindLong(25, entity.getPremuim());
    statement.bindLong(26, entity.getEnableStream());
    statement.bindLong(27, entity.getEnableAdsUnlock());
    statement.bindLong(28, entity.getEnableDownload());
    statement.bindLong(29, entity.getNewEpisodes());
    statement.bindLong(30, entity.getUserHistoryId());
    statement.bindLong(31, entity.getVip());
    statement.bindLong(32, entity.getHls());
    statement.bindLong(33, entity.streamhls);
    statement.bindLong(34, entity.getEmbed());
    statement.bindLong(35, entity.getYoutubelink());
    statement.bindLong(36, entity.resumeWindow);
    statement.bindLong(37, entity.resumePosition);
    statement.bindLong(38, entity.getIsAnime());
    if (entity.getPopularity() == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, entity.getPopularity());
    }
    if (entity.getViews() == null) {
      statement.bindNull(40);
    } else {
      statement.bindString(40, entity.getViews());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(41);
    } else {
      statement.bindString(41, entity.getStatus());
    }
    // List-valued fields are stored as one text column each: the converter turns the list into a
    // string, and a null result binds NULL.
    final String _tmp = DateConverter.toJson(entity.getSubstitles());
    if (_tmp == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, _tmp);
    }
    // Same conversion for seasons into column 43, through its own converter.
    final String _tmp_1 = GenreConverter.toJson(entity.getSeasons());
    if (_tmp_1 == null) {
      statement.bindNull(43);
    } else {
      statement.bindString(43, _tmp_1);
    }
    if (entity.getRuntime() == null) {
      statement.bindNull(44);
    } else {
      statement.bindString(44, entity.getRuntime());
    }
    if (entity.getReleaseDate() == null) {
      statement.bindNull(45);
    } else {
      statement.bindString(45, entity.getReleaseDate());
    }
    if (entity.getGenre() == null) {
      statement.bindNull(46);
    } else {
      statement.bindString(46, entity.getGenre());
    }
    if (entity.getFirstAirDate() == null) {
      statement.bindNull(47);
    } else {
      statement.bindString(47, entity.getFirstAirDate());
    }
    if (entity.getTrailerId() == null) {
      statement.bindNull(48);
    } else {
      statement.bindString(48, entity.getTrailerId());
    }
    if (entity.getCreatedAt() == null) {
      statement.bindNull(49);
    } else {
      statement.bindString(49, entity.getCreatedAt());
    }
    if (entity.getUpdatedAt() == null) {
      statement.bindNull(50);
    } else {
      statement.bindString(50, entity.getUpdatedAt());
    }
    // hd is boxed and may be null, unlike the primitive flags bound above.
    if (entity.getHd() == null) {
      statement.bindNull(51);
    } else {
      statement.bindLong(51, entity.getHd());
    }
    // Downloads and videos go through the same converter, so columns 52 and 53 share one text
    // format.
    final String _tmp_2 = CollectionItemJsonConverter.toJson7(entity.getDownloads());
    if (_tmp_2 == null) {
      statement.bindNull(52);
    } else {
      statement.bindString(52, _tmp_2);
    }
    final String _tmp_3 = CollectionItemJsonConverter.toJson7(entity.getVideos());
    if (_tmp_3 == null) {
      statement.bindNull(53);
    } else {
      statement.bindString(53, _tmp_3);
    }
    // Comments, genres, relateds, cast and certifications each use their own converter, in that
    // order, for columns 54 to 58.
    final String _tmp_4 = PersonJsonConverter.toJson4(entity.getComments());
    if (_tmp_4 == null) {
      statement.bindNull(54);
    } else {
      statement.bindString(54, _tmp_4);
    }
    final String _tmp_5 = GenreJsonConverter.toJson5(entity.getGenres());
    if (_tmp_5 == null) {
      statement.bindNull(55);
    } else {
      statement.bindString(55, _tmp_5);
    }
    final String _tmp_6 = MediaJsonConverter.toJson6(entity.getRelateds());
    if (_tmp_6 == null) {
      statement.bindNull(56);
    } else {
      statement.bindString(56, _tmp_6);
    }
    final String _tmp_7 = CastJsonConverter.toJson2(entity.getCast());
    if (_tmp_7 == null) {
      statement.bindNull(57);
    } else {
      statement.bindString(57, _tmp_7);
    }
    // Column 58 is the last placeholder of the insert; the update adapter binds its WHERE id at
    // 59, just after it.
    final String _tmp_8 = CertificationJsonConverter.toJson3(entity.getCertifications());
    if (_tmp_8 == null) {
      statement.bindNull(58);
    } else {
      statement.bindString(58, _tmp_8);
    }
  }
}
