package com.seldelio.plus.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A title the user downloaded, kept on the device so the downloads list can play it offline. */
@Entity(tableName = "downloads")
public class Download {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;
    @ColumnInfo(name = "tmdbId")
    private String tmdbId;
    @ColumnInfo(name = "posterPath")
    private String poster;
    @ColumnInfo(name = "title")
    private String title;
    /** Where the file is, a path on the device. */
    @ColumnInfo(name = "link")
    private String link;

    public Download(String id, String tmdbId, String poster, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.poster = poster;
        this.title = title;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPoster() {
        return poster;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
