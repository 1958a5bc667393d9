/*
 * Room entity class for the "series" table: a four-column row with an id key, TMDB id, poster path
 * and name, read only through getters.
 */
package com.seldelio.plus.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A serie in the user's list (My List), kept on the device. */
@Entity(tableName = "series")
public class Series {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;
    @ColumnInfo(name = "tmdbId")
    private String tmdbId;
    @ColumnInfo(name = "posterPath")
    private String posterPath;
    @ColumnInfo(name = "name")
    private String name;

    /**
     * This is the only constructor and there are no setters, so Room fills rows through it. It
     * matches each parameter name to a field. A null id fails the NOT NULL key on insert.
     */
    public Series(String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getName() {
        return name;
    }
}
