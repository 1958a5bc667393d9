package sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.show.Episode;

/**
 * One season of a serie or anime with its episodes. The same class is imported under several
 * package names in the first commit (seasons, app.model.section, media...): this one is built.
 */
public class MediaSection {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;
    /** The season's image, if the server gives one. */
    @SerializedName("banner")
    @Expose
    private String banner;

    public String getBanner() {
        return banner;
    }

    public Integer getId() {
        return id;
    }

    /** Same value as getId. */
    public Integer getSeasonId() {
        return id;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    /** Same value as getName. */
    public String getSeasonName() {
        return name;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    // ---- read by the series screen ----

    /** The season spinner shows each season by its name. */
    @Override
    public String toString() {
        return name;
    }
}
