/*
 * Answers the app's API requests from one shared JSON object, which the constructor gives empty
 * arrays for the write-only lists it may lack. answer() tries the routes in the order
 * declareRoutes() added them; the first whose method and slash-split pattern match fills the
 * request's {name} variables, resolves the Bearer token to a user when the route needs one (401 if
 * none), and runs its handler. Writes (comments, ratings, reports, favourites, resume points,
 * users, profiles, view counts) change the shared data in place. Tokens live only in this object's
 * map from token to user id, so another Api instance accepts none of them. Paged replies are cut
 * twelve to a page into Laravel-style paginator objects, and every payment, coupon, licence and
 * Google sign-in call is refused.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * The stand-in server's endpoints (see StubServer): the paths, methods and parameters of
 * app.network3.ApiService, answered from the data loaded from data.json. Paged lists follow
 * Laravel's paginator (current_page, data, last_page, per_page, total...), 12 a page, and take
 * the app's `page` query parameter, counted from 1.
 */
final class Api {

    /** Items a page, as the app's paging config asks (MediaPagingRepository: 12). */
    static final int PER_PAGE = 12;

    static final class Request {
        final String method;
        final String[] segments;
        final Map<String, String> query;
        final Map<String, String> form;
        final String authorization;
        final Map<String, String> vars = new HashMap<>();
        /** The signed-in user, set for the endpoints that need one. */
        JsonObject user;

        Request(String method, String[] segments, Map<String, String> query, Map<String, String> form,
                String authorization) {
            this.method = method;
            this.segments = segments;
            this.query = query;
            this.form = form;
            this.authorization = authorization;
        }

        String var(String name) {
            return vars.get(name);
        }

        String field(String name) {
            return form.get(name);
        }

        int page() {
            String page = query.get("page");
            try {
                return page == null ? 1 : Math.max(1, Integer.parseInt(page));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Reply(status, body);
        }
    }

    private interface Handler extends Function<Request, Reply> {
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        boolean matches(Request request) {
            if (!method.equals(request.method) || pattern.length != request.segments.length) {
                return false;
            }
            request.vars.clear();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    request.vars.put(p.substring(1, p.length() - 1), request.segments[i]);
                } else if (!p.equals(request.segments[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    /** Issued bearer tokens and the id of the user each belongs to. */
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Api(JsonObject data) {
        this.data = data;
        for (String key : new String[]{"comments", "ratings", "reports", "suggestions", "resumes", "favorites", "devices"}) {
            if (!data.has(key)) {
                data.add(key, new JsonArray());
            }
        }
        declareRoutes();
    }

    Reply answer(Request request) {
        for (Route route : routes) {
            if (route.matches(request)) {
                if (route.auth) {
                    request.user = signedInUser(request.authorization);
                    if (request.user == null) {
                        return Reply.error(401, "Unauthenticated.");
                    }
                }
                return route.handler.apply(request);
            }
        }
        return Reply.error(404, "Not Found");
    }

    private void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, false, handler));
    }

    private void authed(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    private void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, false, handler));
    }

    private void declareRoutes() {
        // Start-up: settings, version parameters, video ad.
        get("settings/{code}", r -> Reply.ok(data.get("settings").deepCopy()));
        get("params", r -> Reply.ok(data.get("params").deepCopy()));
        get("ads", r -> Reply.ok(data.get("ads").deepCopy()));
        // Licence answers always refuse: the APK signature and the purchase-code status.
        post("checkHash", r -> Reply.error(403, "The signature does not match."));
        get("status/{code}", r -> refusedStatus());
        post("status", r -> refusedStatus());

        // Home rows.
        get("media/mobile/{code}", r -> Reply.ok(homeContent()));
        get("upcoming/show/{id}/{code}", r -> byId("upcoming", r.var("id")));

        // Paged lists by type and order.
        for (String type : new String[]{"movies", "series", "animes"}) {
            get(type + "/latestadded/{code}", r -> Reply.ok(page(sorted(list(type), "created_at"), r)));
            get(type + "/byyear/{code}", r -> Reply.ok(page(sorted(list(type), "release_date"), r)));
            get(type + "/byrating/{code}", r -> Reply.ok(page(sorted(list(type), "vote_average"), r)));
            get(type + "/byviews/{code}", r -> Reply.ok(page(sorted(list(type), "views"), r)));
        }

        // "See all" lists of the home rows, paged.
        get("media/{type}/{code}", r -> {
            JsonArray items = seeAll(r.var("type"));
            return items == null ? Reply.error(404, "Not Found") : Reply.ok(page(items, r));
        });

        // Genres, networks, languages, collections.
        get("genres/list/{code}", r -> Reply.ok(wrap("genres", data.getAsJsonArray("genres"))));
        get("genres/{type}/all/{code}", r -> "casters".equals(r.var("type"))
                ? Reply.ok(page(data.getAsJsonArray("casts"), r))
                : Reply.ok(page(ofType(r.var("type")), r)));
        get("genres/{type}/show/{id}/{code}", r -> Reply.ok(page(
                filter(ofType(r.var("type")), m -> hasId(m.getAsJsonArray("genres"), r.var("id"))), r)));
        get("genres/mediaLibrary/show/{id}/{type}/{code}", r -> Reply.ok(page(
                filter(ofType(r.var("type")), m -> hasId(m.getAsJsonArray("genres"), r.var("id"))), r)));
        get("genres/media/names/{name}/{code}", r -> Reply.ok(page(
                filter(ofType("media"), m -> hasName(m.getAsJsonArray("genres"), r.var("name"))), r)));
        get("networks/lists/{code}", r -> Reply.ok(wrap("networks", data.getAsJsonArray("networks"))));
        get("networks/media/show/{id}/{code}", r -> Reply.ok(page(
                filter(ofType("media"), m -> hasId(m.getAsJsonArray("networks"), r.var("id"))), r)));
        get("languages/datalibrary/{code}", r -> Reply.ok(data.getAsJsonArray("languages").deepCopy()));
        // A language by its id or its code; titles carry the code.
        get("languages/media/show/{id}/{code}", r -> Reply.ok(page(filter(ofType("media"), m -> {
            JsonObject language = find(data.getAsJsonArray("languages"), r.var("id"));
            String lang = language != null ? string(language, "lang") : r.var("id");
            return lang.equals(string(m, "lang"));
        }), r)));
        get("languages/media/names/{name}/{code}", r -> Reply.ok(page(filter(ofType("media"), m -> {
            JsonObject language = find(data.getAsJsonArray("languages"), "name", r.var("name"));
            return language != null && string(language, "lang").equals(string(m, "lang"));
        }), r)));
        get("collections/data/{code}", r -> Reply.ok(data.getAsJsonArray("collections").deepCopy()));
        // A collection's media_ids are movie ids ("media" is the movies' name in these paths).
        get("collections/media/show/{id}", r -> {
            JsonObject collection = find(data.getAsJsonArray("collections"), r.var("id"));
            return collection == null ? Reply.error(404, "Not Found")
                    : Reply.ok(page(filter(list("movies"),
                    m -> hasIdValue(collection.getAsJsonArray("media_ids"), m.get("id").getAsString())), r));
        });
        // The streaming categories, read as a genre list (GenresByID).
        get("categories/list/{code}", r -> Reply.ok(wrap("genres", data.getAsJsonArray("categories"))));
        get("categories/streaming/show/{id}/{code}", r -> Reply.ok(page(
                filter(list("streaming"), m -> hasId(m.getAsJsonArray("categories"), r.var("id"))), r)));

        // Search: titles and names containing the query, any case.
        get("search/{id}/{code}", r -> {
            String q = r.var("id").toLowerCase(Locale.ROOT);
            return Reply.ok(wrap("search", filter(all("movies", "series", "animes", "streaming"),
                    m -> title(m).toLowerCase(Locale.ROOT).contains(q))));
        });

        // Details (a details read counts a view).
        get("media/detail/{tmdb}/{code}", r -> details("movies", r.var("tmdb")));
        get("series/show/{tmdb}/{code}", r -> details("series", r.var("tmdb")));
        get("animes/show/{id}/{code}", r -> details("animes", r.var("id")));
        get("stream/show/{id}/{code}", r -> details("streaming", r.var("id")));
        get("media/relateds/{id}/{code}", r -> Reply.ok(wrap("relateds", related("movies", r.var("id")))));
        get("series/relateds/{id}/{code}", r -> Reply.ok(wrap("relateds", related("series", r.var("id")))));
        get("animes/relateds/{id}/{code}", r -> Reply.ok(wrap("relateds", related("animes", r.var("id")))));
        get("streaming/relateds/{id}/{code}", r -> Reply.ok(wrap("relateds", related("streaming", r.var("id")))));
        get("series/season/{seasons_id}/{code}", r -> season("series", r.var("seasons_id")));
        get("animes/season/{seasons_id}/{code}", r -> season("animes", r.var("seasons_id")));
        get("animes/seasons/{seasons_id}/{code}", r -> {
            JsonObject season = findSeason("animes", r.var("seasons_id"));
            return season == null ? Reply.error(404, "Not Found") : Reply.ok(page(season.getAsJsonArray("episodes"), r));
        });
        get("series/episodeshow/{episode_tmdb}/{code}", r -> episode("series", r.var("episode_tmdb")));
        get("animes/episodeshow/{episode_tmdb}/{code}", r -> episode("animes", r.var("episode_tmdb")));
        get("series/showEpisodeNotif/{id}/{code}", r -> notifiedEpisode("series", r.var("id")));
        get("animes/showEpisodeNotif/{id}/{code}", r -> notifiedEpisode("animes", r.var("id")));
        get("cast/detail/{id}/{code}", r -> byId("casts", r.var("id")));
        get("filmographie/detail/{id}/{code}", r -> Reply.ok(page(
                filter(all("movies", "series", "animes"), m -> hasId(m.getAsJsonArray("casterslist"), r.var("id"))), r)));
        // TMDB style: a person's social ids (facebook_id, instagram_id, twitter_id) from the cast entry.
        get("person/{id}/external_ids", r -> byId("casts", r.var("id")));
        // TMDB style: the cast of the title with that TMDB id (the IMDB cast source asks these).
        get("movie/{id}/credits", r -> credits(find(list("movies"), "tmdb_id", r.var("id"))));
        get("tv/{id}/credits", r -> credits(find(all("series", "animes"), "tmdb_id", r.var("id"))));
        get("plans/plans/{code}", r -> Reply.ok(wrap("plans", data.getAsJsonArray("plans"))));

        // Comments: lists are public, writing and deleting need a user.
        get("media/detail/comments/{id}/{code}", r -> Reply.ok(comments("movie", r.var("id"))));
        get("media/series/detail/comments/{id}/{code}", r -> Reply.ok(comments("serie", r.var("id"))));
        get("media/animes/detail/comments/{id}/{code}", r -> Reply.ok(comments("anime", r.var("id"))));
        get("media/episodes/comments/{id}/{code}", r -> Reply.ok(comments("episode", r.var("id"))));
        get("media/episodesanimes/comments/{id}/{code}", r -> Reply.ok(comments("episode_anime", r.var("id"))));
        authed("POST", "media/addcomment", r -> addComment(r, "movie"));
        authed("POST", "media/series/addcomment", r -> addComment(r, "serie"));
        authed("POST", "media/animes/addcomment", r -> addComment(r, "anime"));
        authed("POST", "media/episode/addcomment", r -> addComment(r, "episode"));
        authed("POST", "media/episodeAnime/addcomment", r -> addComment(r, "episode_anime"));
        authed("DELETE", "media/delete/comments/{movie_id}", this::deleteComment);

        // Ratings, reports, suggestions.
        authed("POST", "media/addrating", this::addRating);
        authed("POST", "report/{code}", r -> keep("reports", r, "title", "message"));
        authed("POST", "suggest/{code}", r -> keep("suggestions", r, "title", "message"));

        // Watchlist: add, remove and check by kind, and the user's paged list.
        for (String kind : new String[]{"movie", "serie", "anime", "streaming"}) {
            authed("POST", kind + "/addtofav/{movieid}", r -> addFavorite(r, kind));
            authed("DELETE", kind + "/removefromfav/{movieid}", r -> removeFavorite(r, kind));
            authed("GET", kind + "/isMovieFavorite/{movieid}", r -> status(favorite(r, kind) != null ? 1 : 0));
        }
        authed("GET", "user/{id}/{type}", this::userList);
        // My List's delete names only the title: its entries of any kind go.
        authed("DELETE", "media/removefromfav/{movieid}", this::removeFromLists);

        // Resume points (history of what was watched and where).
        authed("POST", "movies/sendResume/{code}", this::sendResume);
        authed("GET", "movies/resume/show/{id}/{code}", r -> resume(r, r.var("id")));

        // Accounts and tokens.
        post("login", this::login);
        post("register", this::register);
        post("social/loginGoogle", r -> Reply.error(401, "Not signed in with Google."));
        // Replies with Laravel's reset-link messages, but nothing is sent on success, where
        // Laravel's password broker mails the user a reset link.
        post("password/email", r -> find(data.getAsJsonArray("users"), "email", r.field("email")) == null
                ? Reply.error(422, "We can't find a user with that email address.")
                : message("We have emailed your password reset link!"));
        authed("GET", "user", r -> Reply.ok(userInfo(r.user)));
        authed("GET", "user/logout", this::logout);
        authed("DELETE", "user/delete", this::deleteUser);
        authed("PUT", "account/update", this::updateAccount);
        authed("PUT", "account/phone/update", r -> {
            r.user.addProperty("phone", r.field("id"));
            return Reply.ok(userInfo(r.user));
        });
        authed("POST", "email/resend", r -> Reply.ok(userInfo(r.user)));
        authed("POST", "user/avatar", r -> {
            r.user.addProperty("avatar", "avatars/" + r.field("avatar"));
            return Reply.ok(userInfo(r.user));
        });
        authed("POST", "user/profile/create", this::createProfile);
        authed("POST", "user/avatarProfile", r -> {
            JsonObject profile = find(r.user.getAsJsonArray("profiles"), r.field("id2"));
            if (profile == null) {
                return Reply.error(404, "Not Found");
            }
            profile.addProperty("avatar", "avatars/" + r.field("image"));
            return Reply.ok(userInfo(r.user));
        });
        authed("DELETE", "user/device/delete/{id}", this::deleteDevice);

        // Plans and subscriptions: nothing is granted without a payment, and the payment
        // stand-ins answer unpaid.
        authed("POST", "addPlanToUser", r -> Reply.error(402, "The payment was not completed."));
        authed("POST", "updatePaypal", r -> Reply.error(402, "The payment was not completed."));
        authed("POST", "coupons/apply", r -> Reply.error(422, "The coupon is not valid."));
        authed("GET", "subscription/checkexpiration", r -> status(expired(r.user) ? "expired" : "active"));
        authed("GET", "account/isSubscribed", r -> {
            JsonObject body = new JsonObject();
            body.addProperty("active", !expired(r.user) ? 1 : 0);
            body.addProperty("subscribed", !expired(r.user) ? 1 : 0);
            return Reply.ok(body);
        });
        authed("GET", "cancelSubscription", r -> Reply.ok(userInfo(endSubscription(r.user))));
        authed("GET", "cancelSubscriptionPaypal", r -> Reply.ok(userInfo(endSubscription(r.user))));
    }

    // ---- lists --------------------------------------------------------------------------

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonArray all(String... names) {
        JsonArray out = new JsonArray();
        for (String name : names) {
            out.addAll(list(name));
        }
        return out;
    }

    /**
     * The genre routes' {type}: movies, series, animes, or media (movies and series); the genre
     * screens' mediaLibrary route names a type by the titles' own type word (movie, serie,
     * anime).
     */
    private JsonArray ofType(String type) {
        switch (type) {
            case "movies":
            case "series":
            case "animes":
                return list(type);
            case "movie":
                return list("movies");
            case "serie":
                return list("series");
            case "anime":
                return list("animes");
            default:
                return all("movies", "series");
        }
    }

    private static JsonArray filter(JsonArray items, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Highest first by the given field (numbers, or dates as text). */
    private static JsonArray sorted(JsonArray items, String field) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonElement e : items) {
            copy.add(e.getAsJsonObject());
        }
        copy.sort(Comparator.comparing((JsonObject m) -> sortKey(m, field)).reversed());
        JsonArray out = new JsonArray();
        copy.forEach(out::add);
        return out;
    }

    private static String sortKey(JsonObject m, String field) {
        JsonElement v = m.get(field);
        if (v == null || v.isJsonNull()) {
            return "";
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        return p.isNumber() ? String.format(Locale.ROOT, "%020.4f", p.getAsDouble()) : p.getAsString();
    }

    /** One page of a Laravel paginator. */
    private JsonObject page(JsonArray items, Request r) {
        int page = r.page();
        int total = items.size();
        int lastPage = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = (page - 1) * PER_PAGE;
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(total, from + PER_PAGE); i++) {
            slice.add(items.get(i).deepCopy());
        }
        String path = StubServer.API_PATH + String.join("/", r.segments);
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.add("data", slice);
        out.addProperty("first_page_url", path + "?page=1");
        out.addProperty("from", slice.size() == 0 ? null : from + 1);
        out.addProperty("last_page", lastPage);
        out.addProperty("last_page_url", path + "?page=" + lastPage);
        out.addProperty("next_page_url", page < lastPage ? path + "?page=" + (page + 1) : null);
        out.addProperty("path", path);
        out.addProperty("per_page", PER_PAGE);
        out.addProperty("prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null);
        out.addProperty("to", slice.size() == 0 ? null : from + slice.size());
        out.addProperty("total", total);
        return out;
    }

    private static JsonObject wrap(String key, JsonArray items) {
        JsonObject out = new JsonObject();
        out.add(key, items.deepCopy());
        return out;
    }

    /** The home screen's rows (cast.CastSource); genres, categories: titles by name. */
    private JsonObject homeContent() {
        JsonObject out = new JsonObject();
        JsonArray all = all("movies", "series", "animes");
        JsonArray featured = filter(all, m -> flag(m, "featured")).deepCopy();
        // A featured row names its title under "title", a series' or an anime's too.
        for (JsonElement row : featured) {
            if (!row.getAsJsonObject().has("title")) {
                row.getAsJsonObject().add("title", row.getAsJsonObject().get("name"));
            }
        }
        out.add("featured", featured);
        out.add("trending", sorted(all("movies", "series"), "vote_average").deepCopy());
        out.add("popular", sorted(all("movies", "series"), "views").deepCopy());
        out.add("new_releases", sorted(all("movies", "series"), "release_date").deepCopy());
        out.add("latest", sorted(list("movies"), "created_at").deepCopy());
        out.add("latest_series", sorted(list("series"), "created_at").deepCopy());
        out.add("kids", filter(all, m -> hasName(m.getAsJsonArray("genres"), "Animation")).deepCopy());
        out.add("streaming", list("streaming").deepCopy());
        out.add("latest_episodes", latestEpisodes("series"));
        out.add("popular_casters", data.getAsJsonArray("casts").deepCopy());
        out.add("collections", data.getAsJsonArray("collections").deepCopy());
        out.add("networks", data.getAsJsonArray("networks").deepCopy());
        out.add("languages", data.getAsJsonArray("languages").deepCopy());
        out.add("upcoming", data.getAsJsonArray("upcoming").deepCopy());
        JsonObject byGenre = new JsonObject();
        for (JsonElement g : data.getAsJsonArray("genres")) {
            String name = string(g.getAsJsonObject(), "name");
            byGenre.add(name, filter(all, m -> hasName(m.getAsJsonArray("genres"), name)).deepCopy());
        }
        out.add("genres", byGenre);
        JsonObject byCategory = new JsonObject();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            String id = string(c.getAsJsonObject(), "id");
            byCategory.add(string(c.getAsJsonObject(), "name"),
                    filter(list("streaming"), m -> hasId(m.getAsJsonArray("categories"), id)).deepCopy());
        }
        out.add("categories", byCategory);
        return out;
    }

    /** The list behind a home row's "see all", by the name the app opens it with. */
    private JsonArray seeAll(String type) {
        switch (type) {
            case "latestmovies":
                return sorted(list("movies"), "created_at");
            case "latestseries":
                return sorted(list("series"), "created_at");
            case "latestanimes":
                return sorted(list("animes"), "created_at");
            case "animesEpisodesAll":
                return latestEpisodes("animes");
            case "streaming":
                return sorted(list("streaming"), "created_at");
            case "popular":
                return sorted(list("movies"), "views");
            case "popularseries":
                return sorted(list("series"), "views");
            case "topteen":
                return sorted(all("movies", "series"), "views");
            case "kids":
                return filter(all("movies", "series", "animes"), m -> hasName(m.getAsJsonArray("genres"), "Animation"));
            case "recommended":
                return sorted(all("movies", "series"), "popularity");
            case "trending":
                return sorted(all("movies", "series"), "vote_average");
            case "new":
                return sorted(all("movies", "series"), "release_date");
            case "choosed":
                return filter(all("movies", "series", "animes"), m -> flag(m, "featured"));
            case "pinned":
                return filter(all("movies", "series", "animes"), m -> flag(m, "pinned"));
            case "episodes":
                return latestEpisodes("series");
            default:
                return null;
        }
    }

    /** Every episode of the kind, newest first, with the show and season it belongs to. */
    private JsonArray latestEpisodes(String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement s : list(kind)) {
            JsonObject show = s.getAsJsonObject();
            for (JsonElement se : show.getAsJsonArray("seasons")) {
                JsonObject season = se.getAsJsonObject();
                for (JsonElement ep : season.getAsJsonArray("episodes")) {
                    JsonObject e = ep.getAsJsonObject().deepCopy();
                    e.addProperty("episode_id", e.get("id").getAsInt());
                    e.addProperty("id", show.get("id").getAsInt());
                    e.addProperty("serie_id", show.get("id").getAsInt());
                    e.addProperty("show_id", show.get("id").getAsInt());
                    e.addProperty("serie_name", title(show));
                    // The show's premium flag, which the app reads on each latest episode.
                    e.add("premuim", show.get("premuim"));
                    // A latest episode carries its first video's stream fields itself (the row
                    // plays its own link).
                    JsonArray videos = e.getAsJsonArray("videos");
                    if (videos != null && videos.size() > 0) {
                        JsonObject video = videos.get(0).getAsJsonObject();
                        for (String key : new String[] {"link", "server", "embed", "hls", "header", "useragent"}) {
                            if (video.has(key)) {
                                e.add(key, video.get(key));
                            }
                        }
                    }
                    e.addProperty("poster_path", string(show, "poster_path"));
                    e.addProperty("season_id", season.get("id").getAsInt());
                    e.addProperty("season_number", season.get("season_number").getAsInt());
                    e.addProperty("episode_name", string(e, "name"));
                    e.addProperty("type", kind.equals("animes") ? "anime" : "serie");
                    out.add(e);
                }
            }
        }
        return sorted(out, "created_at");
    }

    // ---- details ------------------------------------------------------------------------

    private Reply byId(String list, String id) {
        JsonObject item = find(data.getAsJsonArray(list), id);
        return item == null ? Reply.error(404, "Not Found") : Reply.ok(item.deepCopy());
    }

    private static Reply credits(JsonObject title) {
        if (title == null) {
            return Reply.error(404, "Not Found");
        }
        JsonObject answer = new JsonObject();
        answer.add("id", title.get("tmdb_id"));
        answer.add("cast", title.getAsJsonArray("casterslist").deepCopy());
        answer.add("crew", new JsonArray());
        return Reply.ok(answer);
    }

    private Reply details(String list, String id) {
        JsonObject item = find(list(list), id);
        if (item == null) {
            item = find(list(list), "tmdb_id", id);
        }
        if (item == null) {
            return Reply.error(404, "Not Found");
        }
        item.addProperty("views", item.has("views") ? item.get("views").getAsInt() + 1 : 1);
        JsonObject answer = item.deepCopy();
        answer.add("relateds", related(list, item.get("id").getAsString()).deepCopy());
        answer.add("comments", comments(kindOfList(list), item.get("id").getAsString()).get("comments"));
        return Reply.ok(answer);
    }

    /** The comment and favourite kind of a data list. */
    private static String kindOfList(String list) {
        switch (list) {
            case "movies":
                return "movie";
            case "series":
                return "serie";
            case "animes":
                return "anime";
            default:
                return list;
        }
    }

    /** Titles of the same kind that share a genre with the given one (live channels: a category). */
    private JsonArray related(String list, String id) {
        JsonObject item = find(list(list), id);
        if (item == null) {
            return new JsonArray();
        }
        String key = "streaming".equals(list) ? "categories" : "genres";
        JsonArray genres = item.getAsJsonArray(key);
        return filter(list(list), m -> !m.get("id").getAsString().equals(id) && sharesAny(genres, m.getAsJsonArray(key)));
    }

    private JsonObject findSeason(String kind, String seasonId) {
        for (JsonElement s : list(kind)) {
            JsonObject season = find(s.getAsJsonObject().getAsJsonArray("seasons"), seasonId);
            if (season != null) {
                return season;
            }
        }
        return null;
    }

    private Reply season(String kind, String seasonId) {
        JsonObject season = findSeason(kind, seasonId);
        return season == null ? Reply.error(404, "Not Found") : Reply.ok(wrap("episodes", season.getAsJsonArray("episodes")));
    }

    /** An episode as stored, with its season's id: the player takes the episode's own id. */
    private Reply episode(String kind, String episodeId) {
        for (JsonElement s : list(kind)) {
            for (JsonElement se : s.getAsJsonObject().getAsJsonArray("seasons")) {
                JsonObject season = se.getAsJsonObject();
                for (JsonElement e : season.getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject();
                    if (episodeId.equals(string(ep, "id")) || episodeId.equals(string(ep, "tmdb_id"))) {
                        ep = ep.deepCopy();
                        ep.add("animes".equals(kind) ? "anime_season_id" : "season_id", season.get("id"));
                        JsonArray one = new JsonArray();
                        one.add(ep);
                        return Reply.ok(wrap("episodes", one));
                    }
                }
            }
        }
        return Reply.error(404, "Not Found");
    }

    /** A new episode's latest-episodes row, whose "id" is its show's: the notification opens the show. */
    private Reply notifiedEpisode(String kind, String episodeId) {
        for (JsonElement e : latestEpisodes(kind)) {
            JsonObject ep = e.getAsJsonObject();
            if (episodeId.equals(string(ep, "episode_id")) || episodeId.equals(string(ep, "tmdb_id"))) {
                JsonArray one = new JsonArray();
                one.add(ep);
                return Reply.ok(wrap("episodes", one));
            }
        }
        return Reply.error(404, "Not Found");
    }

    // ---- comments, ratings, reports -------------------------------------------------------

    private JsonObject comments(String kind, String id) {
        return wrap("comments", filter(data.getAsJsonArray("comments"),
                c -> kind.equals(string(c, "commentable_type")) && id.equals(string(c, "commentable_id"))));
    }

    private Reply addComment(Request r, String kind) {
        String text = r.field("comments_message");
        String id = r.field("movie_id");
        if (text == null || text.trim().isEmpty() || id == null) {
            return Reply.error(422, "The comments message field is required.");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId(data.getAsJsonArray("comments")));
        comment.addProperty("comments_message", text);
        comment.addProperty("commentable_type", kind);
        comment.addProperty("commentable_id", id);
        comment.addProperty("user_id", r.user.get("id").getAsInt());
        comment.add("user", publicUser(r.user));
        comment.addProperty("created_at", now());
        data.getAsJsonArray("comments").add(comment);
        return Reply.ok(comment.deepCopy());
    }

    private Reply deleteComment(Request r) {
        JsonArray comments = data.getAsJsonArray("comments");
        JsonObject comment = find(comments, r.var("movie_id"));
        if (comment == null) {
            return status(0);
        }
        if (comment.get("user_id").getAsInt() != r.user.get("id").getAsInt()) {
            return Reply.error(403, "This comment is not yours.");
        }
        comments.remove(comment);
        return status(1);
    }

    /** Stores the user's rating (one a title) and sets the title's average and count from all. */
    private Reply addRating(Request r) {
        String type = r.field("type") == null ? "movie" : r.field("type");
        String list = listOfKind(type);
        JsonObject media = list == null ? null : find(list(list), r.field("media_id"));
        double value;
        try {
            value = Double.parseDouble(r.field("rating"));
        } catch (RuntimeException e) {
            return Reply.error(422, "The rating field must be a number.");
        }
        if (media == null) {
            return Reply.error(404, "Not Found");
        }
        JsonArray ratings = data.getAsJsonArray("ratings");
        JsonObject mine = null;
        for (JsonElement e : ratings) {
            JsonObject rating = e.getAsJsonObject();
            if (sameRating(rating, r.user, list, media)) {
                mine = rating;
            }
        }
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("user_id", r.user.get("id").getAsInt());
            mine.addProperty("list", list);
            mine.addProperty("media_id", media.get("id").getAsInt());
            ratings.add(mine);
        }
        mine.addProperty("rating", value);
        double sum = 0;
        int count = 0;
        for (JsonElement e : ratings) {
            JsonObject rating = e.getAsJsonObject();
            if (list.equals(string(rating, "list")) && media.get("id").getAsInt() == rating.get("media_id").getAsInt()) {
                sum += rating.get("rating").getAsDouble();
                count++;
            }
        }
        media.addProperty("vote_average", Math.round(sum / count * 10) / 10.0);
        media.addProperty("vote_count", count);
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("message", "Rating added");
        body.addProperty("vote_average", media.get("vote_average").getAsDouble());
        body.addProperty("vote_count", count);
        return Reply.ok(body);
    }

    private static boolean sameRating(JsonObject rating, JsonObject user, String list, JsonObject media) {
        return rating.get("user_id").getAsInt() == user.get("id").getAsInt()
                && list.equals(string(rating, "list"))
                && rating.get("media_id").getAsInt() == media.get("id").getAsInt();
    }

    private Reply keep(String list, Request r, String... fields) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId(data.getAsJsonArray(list)));
        for (String field : fields) {
            String value = r.field(field);
            if (value == null || value.trim().isEmpty()) {
                return Reply.error(422, "The " + field + " field is required.");
            }
            item.addProperty(field, value);
        }
        item.addProperty("user_id", r.user.get("id").getAsInt());
        item.addProperty("created_at", now());
        data.getAsJsonArray(list).add(item);
        return Reply.ok(item.deepCopy());
    }

    // ---- watchlist and resume ---------------------------------------------------------------

    /** The data list a favourite or rating kind refers to. */
    private static String listOfKind(String kind) {
        switch (kind) {
            case "movie":
                return "movies";
            case "serie":
                return "series";
            case "anime":
                return "animes";
            case "streaming":
                return "streaming";
            default:
                return null;
        }
    }

    private JsonObject favorite(Request r, String kind) {
        for (JsonElement e : data.getAsJsonArray("favorites")) {
            JsonObject fav = e.getAsJsonObject();
            if (fav.get("user_id").getAsInt() == r.user.get("id").getAsInt()
                    && kind.equals(string(fav, "kind")) && r.var("movieid").equals(string(fav, "media_id"))) {
                return fav;
            }
        }
        return null;
    }

    private Reply addFavorite(Request r, String kind) {
        if (find(list(listOfKind(kind)), r.var("movieid")) == null) {
            return Reply.error(404, "Not Found");
        }
        if (favorite(r, kind) == null) {
            JsonObject fav = new JsonObject();
            fav.addProperty("user_id", r.user.get("id").getAsInt());
            fav.addProperty("kind", kind);
            fav.addProperty("media_id", r.var("movieid"));
            fav.addProperty("created_at", now());
            data.getAsJsonArray("favorites").add(fav);
        }
        return status(1, "Added to your list");
    }

    private Reply removeFavorite(Request r, String kind) {
        JsonObject fav = favorite(r, kind);
        if (fav == null) {
            return status(0, "Not in your list");
        }
        data.getAsJsonArray("favorites").remove(fav);
        return status(1, "Removed from your list");
    }

    private Reply removeFromLists(Request r) {
        boolean removed = false;
        for (String kind : new String[]{"movie", "serie", "anime", "streaming"}) {
            JsonObject fav = favorite(r, kind);
            if (fav != null) {
                data.getAsJsonArray("favorites").remove(fav);
                removed = true;
            }
        }
        return removed ? status(1, "Removed from your list") : status(0, "Not in your list");
    }

    /** The user's list of one kind (movies, series, animes, streaming), newest first, paged. */
    /** The signed-in user's list of one type; the app asks only for its own account's. */
    private Reply userList(Request r) {
        if (!r.var("id").equals(r.user.get("id").getAsString())) {
            return Reply.error(403, "Forbidden");
        }
        String type = r.var("type");
        String kind = type.equals("movies") ? "movie" : type.equals("series") ? "serie"
                : type.equals("animes") ? "anime" : type;
        String list = listOfKind(kind);
        if (list == null) {
            return Reply.error(404, "Not Found");
        }
        JsonArray favorites = sorted(filter(data.getAsJsonArray("favorites"),
                f -> f.get("user_id").getAsInt() == r.user.get("id").getAsInt() && kind.equals(string(f, "kind"))), "created_at");
        JsonArray items = new JsonArray();
        for (JsonElement f : favorites) {
            JsonObject media = find(list(list), string(f.getAsJsonObject(), "media_id"));
            if (media != null) {
                items.add(media);
            }
        }
        return Reply.ok(page(items, r));
    }

    private Reply sendResume(Request r) {
        String tmdb = r.field("tmdb");
        if (tmdb == null) {
            return Reply.error(422, "The tmdb field is required.");
        }
        JsonObject resume = null;
        for (JsonElement e : data.getAsJsonArray("resumes")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == r.user.get("id").getAsInt() && tmdb.equals(string(o, "tmdb"))
                    && String.valueOf(r.field("profileId")).equals(string(o, "profile_id"))) {
                resume = o;
            }
        }
        if (resume == null) {
            resume = new JsonObject();
            resume.addProperty("id", nextId(data.getAsJsonArray("resumes")));
            resume.addProperty("user_id", r.user.get("id").getAsInt());
            resume.addProperty("tmdb", tmdb);
            data.getAsJsonArray("resumes").add(resume);
        }
        resume.addProperty("profile_id", String.valueOf(r.field("profileId")));
        resume.addProperty("user_resume_id", r.field("user_resume_id"));
        resume.addProperty("resumeWindow", toInt(r.field("resumeWindow")));
        resume.addProperty("resumePosition", toInt(r.field("resumePosition")));
        resume.addProperty("movieDuration", toInt(r.field("movieDuration")));
        resume.addProperty("deviceId", r.field("deviceId"));
        resume.addProperty("updated_at", now());
        return Reply.ok(resume.deepCopy());
    }

    private Reply resume(Request r, String tmdb) {
        JsonObject latest = null;
        for (JsonElement e : data.getAsJsonArray("resumes")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == r.user.get("id").getAsInt() && tmdb.equals(string(o, "tmdb"))
                    && (latest == null || string(o, "updated_at").compareTo(string(latest, "updated_at")) >= 0)) {
                latest = o;
            }
        }
        return latest == null ? Reply.error(404, "No resume point.") : Reply.ok(latest.deepCopy());
    }

    // ---- accounts -------------------------------------------------------------------------

    private JsonObject signedInUser(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Integer userId = tokens.get(authorization.substring("Bearer ".length()).trim());
        return userId == null ? null : find(data.getAsJsonArray("users"), String.valueOf(userId));
    }

    private Reply issueToken(JsonObject user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user.get("id").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 31536000);
        body.addProperty("access_token", token.toString());
        body.addProperty("refresh_token", "");
        return Reply.ok(body);
    }

    private Reply login(Request r) {
        JsonObject user = find(data.getAsJsonArray("users"), "email", r.field("username"));
        if (user == null || r.field("password") == null || !sha256(r.field("password")).equals(string(user, "password_sha256"))) {
            return Reply.error(401, "These credentials do not match our records.");
        }
        return issueToken(user);
    }

    private Reply register(Request r) {
        String name = r.field("name");
        String email = r.field("email");
        String password = r.field("password");
        if (name == null || name.isEmpty() || email == null || !email.contains("@") || password == null || password.length() < 6) {
            return Reply.error(422, "The given data was invalid.");
        }
        JsonArray users = data.getAsJsonArray("users");
        if (find(users, "email", email) != null) {
            return Reply.error(422, "The email has already been taken.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId(users));
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password_sha256", sha256(password));
        user.addProperty("role", "user");
        user.addProperty("premuim", 0);
        user.addProperty("verified", 0);
        user.add("profiles", new JsonArray());
        users.add(user);
        return issueToken(user);
    }

    private Reply logout(Request r) {
        tokens.remove(r.authorization.substring("Bearer ".length()).trim());
        return Reply.ok(userInfo(r.user));
    }

    private Reply deleteUser(Request r) {
        if ("admin".equals(string(r.user, "role"))) {
            return Reply.error(403, "The admin account can't be deleted.");
        }
        int id = r.user.get("id").getAsInt();
        data.getAsJsonArray("users").remove(r.user);
        tokens.values().removeIf(v -> v == id);
        return message("Your account has been deleted.");
    }

    private Reply updateAccount(Request r) {
        String email = r.field("email");
        if (email != null) {
            JsonObject other = find(data.getAsJsonArray("users"), "email", email);
            if (other != null && other != r.user) {
                return Reply.error(422, "The email has already been taken.");
            }
            r.user.addProperty("email", email);
        }
        if (r.field("name") != null) {
            r.user.addProperty("name", r.field("name"));
        }
        if (r.field("password") != null) {
            r.user.addProperty("password_sha256", sha256(r.field("password")));
        }
        return Reply.ok(userInfo(r.user));
    }

    private Reply createProfile(Request r) {
        String name = r.field("name");
        if (name == null || name.trim().isEmpty()) {
            return Reply.error(422, "The name field is required.");
        }
        JsonArray profiles = r.user.getAsJsonArray("profiles");
        int limit = data.getAsJsonObject("settings").get("profile_selection_limit").getAsInt();
        if (profiles.size() >= limit) {
            return Reply.error(422, "You have reached the profile limit.");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", nextProfileId());
        profile.addProperty("user_id", r.user.get("id").getAsInt());
        profile.addProperty("name", name);
        profile.addProperty("avatar", (String) null);
        profiles.add(profile);
        return Reply.ok(userInfo(r.user));
    }

    private Reply deleteDevice(Request r) {
        JsonObject device = find(userDevices(r.user), r.var("id"));
        if (device == null) {
            return Reply.error(404, "Not Found");
        }
        data.getAsJsonArray("devices").remove(device);
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("message", "Device deleted");
        return Reply.ok(body);
    }

    private JsonArray userDevices(JsonObject user) {
        return filter(data.getAsJsonArray("devices"), d -> d.get("user_id").getAsInt() == user.get("id").getAsInt());
    }

    /** The user as the app reads it: no password, with profiles and devices. */
    private JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password_sha256");
        info.add("devices", userDevices(user).deepCopy());
        info.addProperty("expired_in", string(user, "expired_in"));
        return info;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", user.get("id").getAsInt());
        out.addProperty("name", string(user, "name"));
        out.addProperty("avatar", string(user, "avatar"));
        return out;
    }

    /** A plan runs until its end date; no plan or a past date is expired. */
    private static boolean expired(JsonObject user) {
        String until = string(user, "expired_in");
        return until == null || until.isEmpty() || LocalDate.parse(until.substring(0, 10)).isBefore(LocalDate.now());
    }

    private static JsonObject endSubscription(JsonObject user) {
        user.addProperty("premuim", 0);
        user.addProperty("pack_name", (String) null);
        user.addProperty("pack_id", (String) null);
        user.addProperty("expired_in", (String) null);
        user.addProperty("type", (String) null);
        return user;
    }

    // ---- small helpers ----------------------------------------------------------------------

    private static Reply refusedStatus() {
        JsonObject status = new JsonObject();
        status.addProperty("code", 0);
        status.addProperty("message", "The purchase code is not valid.");
        JsonObject body = new JsonObject();
        body.add("status", status);
        body.addProperty("type", (String) null);
        body.addProperty("value", (String) null);
        return new Reply(403, body);
    }

    private static Reply status(Object status) {
        return status(status, null);
    }

    private static Reply status(Object status, String message) {
        JsonObject body = new JsonObject();
        if (status instanceof Number) {
            body.addProperty("status", (Number) status);
        } else {
            body.addProperty("status", String.valueOf(status));
        }
        if (message != null) {
            body.addProperty("message", message);
        }
        return Reply.ok(body);
    }

    private static Reply message(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return Reply.ok(body);
    }

    static JsonObject find(JsonArray items, String id) {
        return find(items, "id", id);
    }

    static JsonObject find(JsonArray items, String field, String value) {
        if (items == null || value == null) {
            return null;
        }
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(string(o, field))) {
                return o;
            }
        }
        return null;
    }

    static String string(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static String title(JsonObject m) {
        String title = string(m, "title");
        return title != null ? title : string(m, "name") != null ? string(m, "name") : "";
    }

    private static boolean flag(JsonObject m, String field) {
        JsonElement v = m.get(field);
        return v != null && !v.isJsonNull() && v.getAsInt() == 1;
    }

    private static boolean hasId(JsonArray items, String id) {
        return find(items, id) != null;
    }

    private static boolean hasIdValue(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasName(JsonArray items, String name) {
        if (items == null) {
            return false;
        }
        for (JsonElement e : items) {
            if (name.equalsIgnoreCase(string(e.getAsJsonObject(), "name"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean sharesAny(JsonArray a, JsonArray b) {
        if (a == null || b == null) {
            return false;
        }
        for (JsonElement e : a) {
            if (hasId(b, string(e.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    private static int nextId(JsonArray items) {
        int max = 0;
        for (JsonElement e : items) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    private int nextProfileId() {
        int max = 0;
        for (JsonElement u : data.getAsJsonArray("users")) {
            max = Math.max(max, nextId(u.getAsJsonObject().getAsJsonArray("profiles")));
        }
        return max;
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
