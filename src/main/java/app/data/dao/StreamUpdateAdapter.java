/*
 * Rewrites every column of an existing `stream` row from a Stream, matching the row by its id. It
 * reuses StreamInsertionAdapter.bindColumns for the 58 SET values, so both adapters must keep the
 * same column order.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.seldelio.plus.data.local.entity.Stream;

/** Rewrites the row of `stream` whose id is the Stream's id with all of its values. */
public final class StreamUpdateAdapter extends EntityDeletionOrUpdateAdapter<Stream> {
  public StreamUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR ABORT makes a constraint violation abort this statement instead of replacing rows. A
    // stream whose id matches no row updates nothing and raises no error.
    return "UPDATE OR ABORT `stream` SET `id` = ?,`stream_tmdb` = ?,`posterpath_stream` = ?,`title_stream` = ?,`backdrop_path_stream` = ?,`link_stream` = ?,`deviceId` = ?,`skiprecapStartIn` = ?,`hasrecap` = ?,`imdbExternalId` = ?,`subtitle` = ?,`type` = ?,`name` = ?,`substype` = ?,`contentLength` = ?,`overview` = ?,`genreName` = ?,`linkpreview` = ?,`minicover` = ?,`previewPath` = ?,`trailerUrl` = ?,`voteAverage` = ?,`voteCount` = ?,`live` = ?,`premuim` = ?,`enableStream` = ?,`enableAdsUnlock` = ?,`enableDownload` = ?,`newEpisodes` = ?,`userHistoryId` = ?,`vip` = ?,`hls` = ?,`streamhls` = ?,`embed` = ?,`youtubelink` = ?,`resumeWindow` = ?,`resumePosition` = ?,`isAnime` = ?,`popularity` = ?,`views` = ?,`status` = ?,`substitles` = ?,`seasons` = ?,`runtime` = ?,`releaseDate` = ?,`genre` = ?,`firstAirDate` = ?,`trailerId` = ?,`createdAt` = ?,`updatedAt` = ?,`hd` = ?,`downloads` = ?,`videos` = ?,`comments` = ?,`genres` = ?,`relateds` = ?,`cast` = ?,`certifications` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Stream entity) {
    // Fills placeholders 1 to 58 of the SET clause; placeholder 59 is the only one bound here.
    StreamInsertionAdapter.bindColumns(statement, entity);
    // The last placeholder is the WHERE clause's id.
    if (entity.getId() == null) {
      statement.bindNull(59);
    } else {
      // With a null id, WHERE `id` = NULL matches nothing, so the update changes no row.
      statement.bindString(59, entity.getId());
    }
  }
}
