package app.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One notification the app received, kept in `notifications` so the bell can count and list them.
 * imdb is the id of the title it announces; link opens it.
 */
@Entity(tableName = "notifications")
public class LoadRequest {

    @PrimaryKey
    public int notificationId;
    public String title;
    public String backdrop;
    public String overview;
    /** When it arrived; stored as milliseconds since the epoch. */
    public Date timestamp;
    public String type;
    public String link;
    public String imdb;

    public LoadRequest() {
    }
}
