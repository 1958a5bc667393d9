/*
 * Gson fills one of these from a JSON answer body, matching each field to the key in its
 * @SerializedName rather than to the field's name. The getters hand back each list or map exactly
 * as stored, with no copy and no default. A key the answer lacks leaves its field null, so a
 * caller must check for null before iterating. @Expose matters only when the Gson in use excludes
 * fields without it; otherwise the @SerializedName key alone decides the mapping.
 */
package cast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.collections.MediaCollection;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.data.model.languages.Languages;
import com.seldelio.plus.data.model.networks.Network;
import com.seldelio.plus.data.model.upcoming.Upcoming;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.show.Episode;
import comments.Comment;

/**
 * The lists the server answers with: the home screen's rows, a season's or a stream's episodes,
 * a title's comments or relateds. Each answer fills the keys it has; the others stay null. The
 * same class is imported under several package names in the first commit (app.cast,
 * app.model.cast, app.model.response...): this one is built.
 */
public class CastSource {

    /**
     * Typed as ArrayList rather than List, so getEpisodes gives callers that need an ArrayList the
     * parsed list directly.
     */
    @SerializedName("episodes")
    @Expose
    private ArrayList<Episode> episodes;
    /**
     * Both getComments and getItems return this one list.
     */
    @SerializedName("comments")
    @Expose
    private List<Comment> comments;
    @SerializedName("featured")
    @Expose
    private List<Featured> featured;
    @SerializedName("trending")
    @Expose
    private List<Media> trending;
    @SerializedName("popular")
    @Expose
    private List<Media> popular;
    @SerializedName("new_releases")
    @Expose
    private List<Media> newReleases;
    /**
     * The key "latest" fills the field named movies, read through getMovies. The field can be
     * renamed freely, but changing the annotation's key breaks the mapping.
     */
    @SerializedName("latest")
    @Expose
    private List<Media> movies;
    @SerializedName("kids")
    @Expose
    private List<Media> kids;
    /**
     * Likewise, "latest_series" lands in news and is read through getNews.
     */
    @SerializedName("latest_series")
    @Expose
    private List<Media> news;
    @SerializedName("action")
    @Expose
    private List<Media> action;
    @SerializedName("drama")
    @Expose
    private List<Media> drama;
    @SerializedName("comedy")
    @Expose
    private List<Media> comedy;
    @SerializedName("documentary")
    @Expose
    private List<Media> documentary;
    @SerializedName("horror")
    @Expose
    private List<Media> horror;
    @SerializedName("sports")
    @Expose
    private List<Media> sports;
    @SerializedName("streaming")
    @Expose
    private List<Media> streaming;
    /**
     * The plural key "relateds" fills the singular field related.
     */
    @SerializedName("relateds")
    @Expose
    private List<Media> related;
    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes;
    /**
     * The key "popular_casters" fills casts, which both getCasts and getCast return.
     */
    @SerializedName("popular_casters")
    @Expose
    private List<Cast> casts;
    @SerializedName("collections")
    @Expose
    private List<MediaCollection> collections;
    @SerializedName("networks")
    @Expose
    private List<Network> networks;
    @SerializedName("languages")
    @Expose
    private List<Languages> languages;
    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming;
    /**
     * Each of the three maps takes a JSON object whose property names become keys, each mapped to
     * an array of titles. For example, {"Drama": [...]} gives one entry keyed "Drama", and an
     * empty array gives an empty list, not null.
     */
    @SerializedName("genres")
    @Expose
    private Map<String, List<Media>> genreMedia;
    @SerializedName("categories")
    @Expose
    private Map<String, List<Media>> categoryMedia;
    @SerializedName("countries")
    @Expose
    private Map<String, List<Media>> countryMedia;

    public ArrayList<Episode> getEpisodes() {
        return episodes;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Returns the same list as getComments, so a change made through either one shows in both.
     */
    public List<Comment> getItems() {
        return comments;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    public List<Media> getTrending() {
        return trending;
    }

    public List<Media> getPopular() {
        return popular;
    }

    public List<Media> getNewReleases() {
        return newReleases;
    }

    public List<Media> getMovies() {
        return movies;
    }

    public List<Media> getKids() {
        return kids;
    }

    public List<Media> getNews() {
        return news;
    }

    public List<Media> getAction() {
        return action;
    }

    public List<Media> getDrama() {
        return drama;
    }

    public List<Media> getComedy() {
        return comedy;
    }

    public List<Media> getDocumentary() {
        return documentary;
    }

    public List<Media> getHorror() {
        return horror;
    }

    public List<Media> getSports() {
        return sports;
    }

    public List<Media> getStreaming() {
        return streaming;
    }

    public List<Media> getRelated() {
        return related;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    /**
     * The same popular_casters list as getCasts under a second name.
     */
    public List<Cast> getCast() {
        return casts;
    }

    public List<MediaCollection> getCollections() {
        return collections;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public List<Languages> getLanguages() {
        return languages;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public Map<String, List<Media>> getGenreMedia() {
        return genreMedia;
    }

    public Map<String, List<Media>> getCategoryMedia() {
        return categoryMedia;
    }

    public Map<String, List<Media>> getCountryMedia() {
        return countryMedia;
    }

    // ---- payments: the plans list (plans/plans) ----

    @SerializedName("plans")
    @Expose
    private List<com.seldelio.plus.data.model.plans.Plan> plans;

    /**
     * Null for every answer without a "plans" key, such as the home screen's rows.
     */
    public List<com.seldelio.plus.data.model.plans.Plan> getPlans() {
        return plans;
    }
}
