/*
 * Turns one Animes entity into a row of the animes table for Room's insertion machinery.
 * createQuery gives the fixed INSERT OR REPLACE statement with 58 placeholders, and bind fills
 * each placeholder from the entity in the same order as the column list. Text and number fields
 * are bound directly, while list-valued fields are first turned into strings by the converter
 * classes. Nullable values become SQL NULL, and every index from 1 to 58 is bound on each call
 * whichever branch runs.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.json.CastJsonConverter;
import app.json.CertificationJsonConverter;
import app.json.CollectionItemJsonConverter;
import app.json.GenreJsonConverter;
import app.json.MediaJsonConverter;
import app.json.PersonJsonConverter;
import app.data.converter.DateConverter;
import app.data.converter.GenreConverter;

import com.seldelio.plus.data.local.entity.Animes;

public final class AnimesInsertionAdapter extends EntityInsertionAdapter<Animes> {
  public AnimesInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // Column order here fixes the bind indices: the 13th column, contentLength, is placeholder 13,
    // and so on. A row that conflicts with an existing key is replaced as a whole, so columns not
    // set on the entity are overwritten rather than kept.
    return "INSERT OR REPLACE INTO `animes` (`id`,`anime_tmdb_id`,`series_posterPath`,`series_name`,`deviceId`,`skiprecapStartIn`,`hasrecap`,`imdbExternalId`,`title`,`subtitle`,`type`,`substype`,`contentLength`,`overview`,`genreName`,`linkpreview`,`minicover`,`backdropPath`,`previewPath`,`trailerUrl`,`voteAverage`,`voteCount`,`live`,`premuim`,`enableStream`,`enableAdsUnlock`,`enableDownload`,`newEpisodes`,`userHistoryId`,`vip`,`hls`,`streamhls`,`link`,`embed`,`youtubelink`,`resumeWindow`,`resumePosition`,`isAnime`,`popularity`,`views`,`status`,`substitles`,`seasons`,`runtime`,`releaseDate`,`genre`,`firstAirDate`,`trailerId`,`createdAt`,`updatedAt`,`hd`,`downloads`,`videos`,`comments`,`genres`,`relateds`,`cast`,`certifications`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Indices are 1-based; adding, removing or reordering a column needs matching changes both in
   * createQuery and here, or values land in the wrong columns.
   */
  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      final Animes entity) {
    // Example: an entity with id "a1" and no title binds index 1 to "a1" and index 9 to NULL.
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
    if (entity.getDeviceId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDeviceId());
    }
    // These two are compared with null yet bound with bindLong, so their getters return a boxed
    // number; null still maps to NULL.
    if (entity.getSkipRecapStartIn() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getSkipRecapStartIn());
    }
    if (entity.getHasRecap() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getHasRecap());
    }
    if (entity.getImdbExternalId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getImdbExternalId());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getTitle());
    }
    if (entity.getSubtitle() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getSubtitle());
    }
    if (entity.getType() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getType());
    }
    if (entity.getSubsType() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getSubsType());
    }
    // Bound with no null branch, so this column always receives a number here, never NULL.
    statement.bindLong(13, entity.contentLength);
    if (entity.getOverview() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getOverview());
    }
    if (entity.getGenreName() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getGenreName());
    }
    if (entity.getLinkPreview() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getLinkPreview());
    }
    if (entity.getMiniCover() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getMiniCover());
    }
    if (entity.getBackdropPath() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getBackdropPath());
    }
    if (entity.getPreviewPath() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getPreviewPath());
    }
    if (entity.getTrailerUrl() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getTrailerUrl());
    }
    // voteAverage is stored as a floating-point value through bindDouble, unlike voteCount just
    // below, which is bound as text.
    statement.bindDouble(21, entity.getVoteAverage());
    if (entity.getVoteCount() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.getVoteCount());
    }
    // Indices 23 to 32 are bound straight as numbers with no null branch; flags such as live or
    // vip keep whatever integer value the entity holds.
    statement.bindLong(23, entity.getLive());
    statement.bindLong(24, entity.getPremuim());
    statement.bindLong(25, entity.getEnableStream());
    statement.bindLong(26, entity.getEnableAdsUnlock());
    statement.bindLong(27, entity.getEnableDownload());
    statement.bindLong(28, entity.getNewEpisodes());
    statement.bindLong(29, entity.getUserHistoryId());
    statement.bindLong(30, entity.getVip());
    statement.bindLong(31, entity.getHls());
    statement.bindLong(32, entity.streamHls);
    if (entity.getLink() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, entity.getLink());
    }
    // embed and youtubeLink are numeric here, while link at index 33 is text.
    statement.bindLong(34, entity.getEmbed());
    statement.bindLong(35, entity.getYoutubeLink());
    // resumeWindow and resumePosition are read from public fields, not getters, and are bound as
    // longs.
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
    // Index 42 holds the string DateConverter.toJson returns for the substitles value; when the
    // converter returns null, the column is stored as NULL.
    final String _tmp = DateConverter.toJson(entity.getSubstitles());
    if (_tmp == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, _tmp);
    }
    // Seasons are stored as the string from GenreConverter.toJson, with the same null rule.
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
    // hd is a boxed number, so unlike live or vip it can be stored as NULL.
    if (entity.getHd() == null) {
      statement.bindNull(51);
    } else {
      statement.bindLong(51, entity.getHd());
    }
    // Downloads and videos both go through CollectionItemJsonConverter.toJson7 and are stored as
    // separate strings at indices 52 and 53.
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
    // Indices 54 to 58 follow the same pattern: each list is turned into a string by its converter
    // and bound as text, or as NULL when the converter returns null.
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
    final String _tmp_8 = CertificationJsonConverter.toJson3(entity.getCertifications());
    if (_tmp_8 == null) {
      statement.bindNull(58);
    } else {
      statement.bindString(58, _tmp_8);
    }
  }
}
