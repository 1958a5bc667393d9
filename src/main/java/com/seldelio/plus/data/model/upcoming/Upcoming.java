/*
 * Holds one coming-soon title parsed by Gson, with a trailer id alongside its poster, backdrop and
 * release date, and lets it travel between screens as a Parcelable. The parcel constructor must
 * read the seven fields in the same order writeToParcel writes them, or values land in the wrong
 * fields.
 */
package com.seldelio.plus.data.model.upcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A title coming soon, with its trailer. */
public class Upcoming implements android.os.Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("trailer_id")
    @Expose
    private String trailerId;
    /**
     * The release date stays as the server's text; nothing here parses it.
     */
    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    // The "movie" extra that opens UpcomingTitlesActivity.
    public Upcoming() {
    }

    protected Upcoming(android.os.Parcel in) {
        // readValue matches writeValue, so a missing id survives the round trip as null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        trailerId = in.readString();
        releaseDate = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an Upcoming from a parcel.
     */
    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(android.os.Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Same order as the parcel constructor: id first, then the six strings.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(trailerId);
        dest.writeString(releaseDate);
    }
}
