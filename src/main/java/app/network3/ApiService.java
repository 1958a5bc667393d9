/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method pairs an HTTP verb and
 * a relative path with annotated parameters, and Retrofit builds the request against the base URL
 * it was configured with. Many content paths end in a {code} segment that the caller fills in.
 * Methods that return an RxJava Observable send their request only when subscribed and emit one
 * parsed body. Methods that return a Call are executed or enqueued by the caller. Paged lists take
 * a page query parameter, and each body is parsed into the declared class by whichever converter
 * Retrofit was given.
 */
package app.network3;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.data.model.collections.MediaCollection;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.data.model.languages.Languages;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.data.model.report.Report;
import com.seldelio.plus.data.model.suggestions.Suggest;
import com.seldelio.plus.data.model.upcoming.Upcoming;

import credits.CreditsInfo;

import app.model.VideoAd;
import app.model.show.Episode;
import app.model.show.PagedResponse;
import app.model.show.StreamSource;
import app.paging2.PagedMediaResponse;
import app.config.AppConfig;
import app.config.RemoteConfig;

import cast.CastSource;
import account.DeleteResult;
import account.PurchaseResult;
import reviews.RatingResponse;
import account.SubscribedResponse;
import comments.Comment;
import subscriptions.SubscriptionState;
import search.SearchResult;
import sources.MediaSource;
import external.ExternalIds;
import external.Language;
import external.SubtitleTrack2;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.DELETE;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state and no default methods, and instances come from Retrofit's create(). A new
 * endpoint is just another annotated signature in which every parameter carries a Retrofit
 * annotation; otherwise Retrofit rejects the method when it parses it, which by default happens on
 * first use.
 */
public interface ApiService {

    /**
     * The int id is written into the path in decimal, so 287 gives person/287/external_ids. The
     * key travels as the api_key query parameter, and a null key drops that parameter from the
     * URL.
     */
    @GET("person/{id}/external_ids")
    Observable<CreditsInfo> getPersonExternalIds(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("configuration/languages")
    Observable<List<Language>> getConfigurationLanguages(@Query("api_key") String apiKey);

    /**
     * page is a boxed Integer, so passing null makes Retrofit leave the page parameter out
     * entirely rather than sending page=null. id and code must be non-null, since a null path
     * value fails while the request is being built.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<PagedMediaResponse> getSeriesGenresShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Here page is a primitive int, so it is always sent: page 2 yields
     * animes/latestadded/{code}?page=2 and the caller has no way to omit it.
     */
    @GET("animes/latestadded/{code}")
    Call<PagedMediaResponse> getLatestAddedAnimes(@Path("code") String code, @Query("page") int page);

    /**
     * Both values fill whole path segments, so seasonsId "12" with code "X" resolves to
     * animes/season/12/X.
     */
    @GET("animes/season/{seasons_id}/{code}")
    Observable<CastSource> getAnimeSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    @GET("search/{id}/{code}")
    Observable<SearchResult> searchMedia(@Path("id") String id, @Path("code") String code);

    @FormUrlEncoded
    @POST("social/loginFacebook")
    Observable<PurchaseResult> loginFacebook(@Field("token") String token);

    @GET("series/byviews/{code}")
    Call<PagedMediaResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    @GET("animes/byyear/{code}")
    Call<PagedMediaResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    @GET("genres/movies/all/{code}")
    Call<PagedMediaResponse> getMoviesGenresAll(@Path("code") String code, @Query("page") Integer page);


    @Multipart
    @POST("user/avatarProfile")
    Observable<UserAuthInfo> updateAvatarProfile(
            @Part MultipartBody.Part profileImage,
            @Part("id") RequestBody userId,
            @Part("id2") RequestBody profileId
    );

    /**
     * Takes no arguments, so nothing in this declaration picks the user.
     */
    @GET("user")
    Observable<UserAuthInfo> getCurrentUser();

    @GET("languages/media/names/{name}/{code}")
    Call<PagedMediaResponse> getMediaByLanguageName(
            @Path("name") String name,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * The favourite check, add and remove calls follow one pattern for each kind: the id fills
     * {movieid} and the reply is parsed as SubscriptionState. Checks use GET, adds use POST and
     * removals use DELETE.
     */
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<SubscriptionState> isAnimeFavorite(@Path("movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<SubscriptionState> removeAnimeFromFavorites(@Path("movieid") String movieId);

    /**
     * Every add-comment call posts the same two fields, comments_message and movie_id. Only the
     * path tells the server what kind of title the id belongs to, here series.
     */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<Comment> addSeriesComment(
            @Field("comments_message") String comment,
            @Field("movie_id") String movieId
    );

    @GET("languages/media/show/{id}/{code}")
    Call<PagedMediaResponse> getLanguageMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Unlike the String ids elsewhere, id is a primitive int and can never be null. Its decimal
     * form fills the path, for example tv/1399/credits.
     */
    @GET("tv/{id}/credits")
    Observable<CreditsInfo> getTvCredits(@Path("id") int id, @Query("api_key") String apiKey);

    /**
     * With movieId "42", profileId 3 and code "X", the URL resolves to
     * movies/getUserProfileResumeById/show/42/3/X, with the int profile id written as its decimal
     * string.
     */
    @GET("movies/getUserProfileResumeById/show/{id}/{profileId}/{code}")
    Observable<Resume> getMovieResume(
            @Path("id") String movieId,
            @Path("profileId") int profileId,
            @Path("code") String code
    );

    /**
     * A DELETE with only a path segment, so no body is sent. A null id makes Retrofit throw
     * IllegalArgumentException while building the request; for an Observable, that exception
     * arrives as an error when it is subscribed.
     */
    @DELETE("user/device/delete/{id}")
    Observable<DeleteResult> deleteUserDevice(@Path("id") String id);


    @GET("media/series/detail/comments/{id}/{code}")
    Observable<CastSource> getSeriesDetailComments(@Path("id") int id, @Path("code") String code);

    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<UserAuthInfo> createUserProfile(@Field("name") String name);

    /**
     * Unlike getAnimeGenresShow, this variant takes a boxed Integer id and a primitive page. page
     * is therefore always present, while a null id fails when the request is built.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<PagedMediaResponse> getAnimeGenresPlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<Comment> addMediaComment(
            @Field("comments_message") String comment,
            @Field("movie_id") String mediaId
    );

    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamMedia(
            @Path("id") String id,
            @Path("code") String code
    );


    @GET("genres/media/show/{id}/{code}")
    Call<PagedMediaResponse> getMediaGenresShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Takes only the code segment, so the same list comes back for every title; the reply is
     * parsed as CastSource.
     */
    @GET("media/suggestedcontent/{code}")
    Observable<CastSource> getSuggestedContent(@Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Observable<CastSource> getRelatedAnimes(
            @Path("id") int id,
            @Path("code") String code
    );


    /**
     * The episode key fills a single segment. Retrofit percent-encodes characters such as '/', '?'
     * or spaces in it, so a value containing a slash stays inside that segment instead of adding a
     * new one.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<MediaSource> getSeriesEpisode(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );

    @GET("movies/byyear/{code}")
    Call<PagedMediaResponse> getMoviesByYear(@Path("code") String code, @Query("page") int page);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<CastSource> getAnimeDetailComments(@Path("id") int id, @Path("code") String code);

    /**
     * Both id and code are Strings placed straight into users/profile/{id}/{code}, and the reply
     * is parsed as UserAuthInfo.
     */
    @GET("users/profile/{id}/{code}")
    Observable<UserAuthInfo> getUserProfile(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("animes/newEpisodescontent/{code}")
    Observable<CastSource> getNewEpisodesContent(@Path("code") String code);

    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(@Path("code") String code);

    @GET("series/season/{seasons_id}/{code}")
    Observable<CastSource> getSeriesSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    /**
     * Mixes a path value with form fields: code goes into the URL, while title and message go into
     * the body. A null title or message is simply left out of the body.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> reportMedia(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message
    );

    /**
     * The path variable is named tmdb, and whatever the caller passes fills that segment. The
     * reply is parsed as Media, the same class used by getMediaDetail and getAnimeShow.
     */
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesShow(@Path("tmdb") String tmdb, @Path("code") String code);

    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("genres/animes/show/{id}/{code}")
    Call<PagedMediaResponse> getAnimeGenresShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<CastSource> getAnimeEpisode(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    /**
     * Sends three form fields. Any that is null is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/device/create")
    Observable<UserAuthInfo> createUserDevice(
            @Field("serial_number") String serialNumber,
            @Field("model") String model,
            @Field("name") String name
    );


    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<CastSource> getSeriesEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    /**
     * The double rating is written with Java's String.valueOf, so 4.5 is sent as rating=4.5 and
     * 4.0 as rating=4.0, not 4.
     */
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<RatingResponse> addRating(
            @Field("media_id") String mediaId,
            @Field("rating") double rating,
            @Field("type") String type
    );

    /**
     * Shares the genres/{type}/all/{code} template with getCastGenresAll. The two differ only in
     * the declared response class, so the same reply is parsed into PagedMediaResponse here and
     * into Cast there.
     */
    @GET("genres/{type}/all/{code}")
    Call<PagedMediaResponse> getGenresByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Same shape as reportMedia: code fills the URL, while title and message travel in the form
     * body.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> suggestMedia(
            @Path("code") String code, // ✅ Path parameter
            @Field("title") String title,
            @Field("message") String message
    );

    @GET("networks/media/show/{id}/{code}")
    Call<PagedMediaResponse> getNetworkMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/all/{code}")
    Call<PagedMediaResponse> getSeriesGenresAll(@Path("code") String code, @Query("page") Integer page);


    @GET("categories/streaming/show/{id}/{code}")
    Call<PagedMediaResponse> getStreamingCategoryMedia(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );


    /**
     * Takes no path code or page, so each call asks for the same resource.
     */
    @GET("ads")
    Observable<VideoAd> getAds();

    /**
     * Three path segments in order: id "5", type "movie" and code "X" give
     * genres/mediaLibrary/show/5/movie/X, plus ?page=n unless page is null.
     */
    @GET("genres/mediaLibrary/show/{id}/{type}/{code}")
    Call<PagedMediaResponse> getMediaLibraryShow(
            @Path("id") String id,
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );

    @GET("series/latestadded/{code}")
    Call<PagedMediaResponse> getLatestAddedSeries(@Path("code") String code, @Query("page") int page);

    @GET("streaming/relateds/{id}/{code}")
    Observable<CastSource> getRelatedStreaming(@Path("id") int id, @Path("code") String code);

    @GET("languages/data/{code}")
    Observable<List<Language>> getLanguagesData(@Path("code") String code);

    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<CastSource> getSeriesEpisodeNotif(@Path("id") String id, @Path("code") String code);

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<Comment> addAnimeEpisodeComment(
            @Field("comments_message") String comment,
            @Field("movie_id") String movieId
    );

    @GET("genres/movies/show/{id}/{code}")
    Observable<PagedMediaResponse> getMoviesGenresShow(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Only code goes into the URL; every other value is a form field. The ints are sent as decimal
     * strings, so resumePosition 90500 and movieDuration 7200000 appear in the body as
     * resumePosition=90500&movieDuration=7200000.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendMovieResume(
            @Path("code") String code,           // From URL path
            @Field("user_resume_id") int userResumeId,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId,
            @Field("profileId") int profileId
    );

    /**
     * A POST with no body or fields: Retrofit sends an empty request body, so the id in the path
     * is the only data. The prefix is serie/, which matches isSeriesFavorite and
     * removeSeriesFromFavorites.
     */
    @POST("serie/addtofav/{movieid}")
    Observable<SubscriptionState> addSeriesToFavorites(@Path("movieid") String movieId);

    @GET("movies/latestadded/{code}")
    Call<PagedMediaResponse> getLatestAddedMovies(@Path("code") String code, @Query("page") int page);

    @GET("networks/listsPaginate/{code}")
    Observable<GenresByID> getNetworksPaginated(@Path("code") String code);

    /**
     * Posts a single signature field to checkHash and parses the reply into AppConfig, the same
     * class that getSettings and getInstallStore return.
     */
    @FormUrlEncoded
    @POST("checkHash")
    Observable<AppConfig> checkHash(@Field("signature") String signature);

    @DELETE("user/profile/delete/{profile_id}")
    Observable<DeleteResult> deleteUserProfile(@Path("profile_id") String profileId);

    @GET("cancelSubscription")
    Observable<UserAuthInfo> cancelSubscription();

    /**
     * Resolves to the same URL as getGenresByType, but the reply is read as Cast.
     */
    @GET("genres/{type}/all/{code}")
    Call<Cast> getCastGenresAll(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    @GET("upcoming/latest/{code}")
    Observable<CastSource> getLatestUpcoming(@Path("code") String code);

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<MediaSource> getAnimeEpisodeDetail(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("series/byyear/{code}")
    Call<PagedMediaResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);

    @GET("languages/datalibrary/{code}")
    Observable<List<Languages>> getLanguagesLibrary(@Path("code") String code);

    @GET("plans/plans/{code}")
    Observable<CastSource> getPlans(@Path("code") String code);

    @GET("genres/media/type/{id}/{code}")
    Call<PagedMediaResponse> getMediaGenresType(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Like cancelSubscription, this is a GET with no arguments; only the path differs.
     */
    @GET("cancelSubscriptionPaypal")
    Observable<UserAuthInfo> cancelPaypalSubscription();

    @FormUrlEncoded
    @POST("social/loginGoogle")
    Observable<PurchaseResult> loginGoogle(@Field("token") String token);

    /**
     * Parses the paged season reply into Episode, and a null page omits the parameter.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasons(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworkLists(@Path("code") String code);

    @GET("livetv/latest/{code}")
    Observable<CastSource> getLatestLiveTv(@Path("code") String code);

    /**
     * A Call runs only once. Calling execute or enqueue a second time on the same instance throws
     * IllegalStateException, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("password/email")
    Call<PurchaseResult> sendPasswordResetEmail(@Field("email") String email);

    @POST("movie/addtofav/{movieid}")
    Observable<SubscriptionState> addMovieToFavorites(@Path("movieid") String movieId);

    @GET("settings/{code}")
    Observable<AppConfig> getSettings(@Path("code") String code);

    /**
     * Both segments are free-form Strings, so type picks the list under user/{id}; with id "7" and
     * type "history" the URL becomes user/7/history.
     */
    @GET("user/{id}/{type}")
    Call<PagedMediaResponse> getUserByType(@Path("id") String id, @Path("type") String type, @Query("page") Integer page);

    @GET("genres/media/names/{name}/{code}")
    Call<PagedMediaResponse> getMediaGenresByName(@Path("name") String name, @Path("code") String code, @Query("page") Integer page);

    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(@Path("id") String id, @Path("code") String code);

    @GET("animes/byrating/{code}")
    Call<PagedMediaResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<SubscriptionState> removeSeriesFromFavorites(@Path("movieid") String movieId);

    /**
     * A DELETE with no parameters, so it acts on whichever account the client's request
     * identifies. The reply is parsed as PurchaseResult.
     */
    @DELETE("user/delete")
    Observable<PurchaseResult> deleteAccount();

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<SubscriptionState> isStreamingFavorite(@Path("movieid") String movieId);

    @GET("params")
    Observable<RemoteConfig> getParams();

    /**
     * getCategoryListing uses the same categories/list/{code} URL but parses the reply as
     * GenresByID.
     */
    @GET("categories/list/{code}")
    Observable<CastSource> getCategoriesList(@Path("code") String code);

    /**
     * Takes a String id, unlike the int ids in the other credits and external-id lookups, so any
     * string is placed into the tv/{id}/external_ids segment as given.
     */
    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(@Path("id") String id, @Query("api_key") String apiKey);

    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<SubscriptionState> checkPassword(@Field("app_password") String password);

    /**
     * The path literally reads substitle, and the series variant uses the same spelling. The reply
     * is parsed as StreamSource.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<StreamSource> getAnimeSubtitle(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("livetv/mostwatched/{code}")
    Observable<CastSource> getMostWatchedLiveTv(@Path("code") String code);

    /**
     * Shares PUT account/update with updateAccountWithPassword. This form sends only name and
     * email, and a null value drops that field.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserAuthInfo> updateAccount(
            @Field("name") String name,
            @Field("email") String email
    );

    @GET("subscription/checkexpiration")
    Observable<SubscriptionState> isExpired();

    @GET("serie/isMovieFavorite/{movieid}")
    Observable<SubscriptionState> isSeriesFavorite(@Path("movieid") String movieId);

    @GET("genres/animes/all/{code}")
    Call<PagedMediaResponse> getAnimeGenresAll(@Path("code") String code, @Query("page") Integer page);

    @GET("collections/data/{code}")
    Observable<List<MediaCollection>> getCollections(@Path("code") String code);

    /**
     * Same URL as getStreamingCategoryMedia, but with an Integer id, no page parameter and an
     * Observable result.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<PagedMediaResponse> getStreamingCategory(
            @Path("id") Integer id,
            @Path("code") String code
    );

    /**
     * The parameter is called commentId, but its value fills the {movie_id} segment of the DELETE
     * path.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<SubscriptionState> deleteMediaComment(@Path("movie_id") String commentId);

    @GET("networks/media/names/{name}/{code}")
    Call<PagedMediaResponse> getNetworkMediaByName(@Path("name") String name, @Path("code") String code, @Query("page") Integer page);

    @GET("user/logout")
    Observable<UserAuthInfo> logout();

    @GET("movie/{id}/credits")
    Observable<CreditsInfo> getMovieCredits(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("media/mobile/{code}")
    Observable<CastSource> getMobileMedia(@Path("code") String code);

    /** The titles behind a home row's "see all" (the same list as getMediaByType, as media). */
    @GET("media/{type}/{code}")
    Call<PagedMediaResponse> getMediaSection(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /** The purchase-code check of the home screen (the status flag). */
    @GET("status/{code}")
    Observable<app.media.StatusResponse> getStatus(@Path("code") String code);

    /**
     * POST counterpart of getStatus: the same code is sent to status as a form field in the body
     * instead of as a path segment.
     */
    @FormUrlEncoded
    @POST("status")
    Observable<app.media.StatusResponse> fetchStatus(@Field("code") String code);

    /**
     * The username field carries whatever identifier the caller passes. Both values go in the form
     * body, so neither appears in the URL.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<PurchaseResult> login(
            @Field("username") String identifier,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<Comment> addAnimeComment(
            @Field("comments_message") String comment,
            @Field("movie_id") String movieId
    );

    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<CastSource> getAnimeEpisodeComments(@Path("id") int id, @Path("code") String code);

    /**
     * Posts coupon_code and user_id, and the reply is parsed as UserAuthInfo.
     */
    @FormUrlEncoded
    @POST("coupons/apply")
    Observable<UserAuthInfo> applyCoupon(
            @Field("coupon_code") String coupon,
            @Field("user_id") String userId
    );

    @GET("installs/store")
    Observable<AppConfig> getInstallStore();

    @GET("media/detail/comments/{id}/{code}")
    Observable<CastSource> getMediaDetailComments(@Path("id") int id, @Path("code") String code);

    /**
     * The static header replaces the User-Agent that OkHttp would add by default, because OkHttp
     * only adds one when the request has none. imdbId "abc" yields search/imdbid-abc, since a path
     * variable can sit inside a segment.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    Observable<List<SubtitleTrack2>> searchByImdbId(@Path("imdb") String imdbId);

    @GET("account/isSubscribed")
    Observable<SubscribedResponse> isSubscribed();

    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<Comment> addEpisodeComment(
            @Field("comments_message") String comment,
            @Field("movie_id") String movieId
    );

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<CastSource> getAnimeEpisodeNotif(@Path("id") String id, @Path("code") String code);

    /**
     * The value passed in is sent under the form name id, not phone.
     */
    @FormUrlEncoded
    @PUT("account/phone/update")
    Observable<UserAuthInfo> updatePhone(@Field("id") String phone);

    /**
     * Has no {code} segment, unlike the other listing paths; only the id and an optional page
     * shape the request.
     */
    @GET("collections/media/show/{id}")
    Call<PagedMediaResponse> getCollectionMedia(@Path("id") String id, @Query("page") Integer page);

    @GET("filmographie/detail/{id}/{code}")
    Call<PagedMediaResponse> getFilmographieDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<PagedMediaResponse> getSeriesGenresPlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("movies/byviews/{code}")
    Call<PagedMediaResponse> getMoviesByViews(@Path("code") String code, @Query("page") int page);

    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoryListing(@Path("code") String code);

    /**
     * All three values go as form fields. A null field is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<PurchaseResult> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @POST("streaming/addtofav/{movieid}")
    Observable<SubscriptionState> addStreamingToFavorites(@Path("movieid") String movieId);

    /**
     * Resolves to the same URL as getMediaSection, but the reply is parsed as PagedResponse
     * instead of PagedMediaResponse.
     */
    @GET("media/{type}/{code}")
    Call<PagedResponse> getMediaByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeShow(
            @Path("id") String id,
            @Path("code") String code
    );
    @GET("media/randomcontent/{code}")
    Observable<CastSource> getRandomContent(@Path("code") String code);

    @GET("media/relateds/{id}/{code}")
    Observable<CastSource> getRelatedMedia(@Path("id") int id, @Path("code") String code);

    /**
     * All five values are Strings, including pack_duration, so the caller must format any number
     * before passing it. The Call runs only once.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserAuthInfo> updatePaypalTransaction(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type
    );

    /**
     * A single unnamed part, so the MultipartBody.Part must carry its own form-data name and
     * filename.
     */
    @Multipart
    @POST("user/avatar")
    Call<UserAuthInfo> updateAvatar(
            @Part MultipartBody.Part profileImage
    );

    @POST("email/resend")
    Observable<UserAuthInfo> resendEmail();

    @GET("media/episodes/comments/{id}/{code}")
    Observable<CastSource> getEpisodeComments(@Path("id") int id, @Path("code") String code);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<SubscriptionState> removeStreamingFromFavorites(@Path("movieid") String movieId);

    /**
     * Five String form fields, with prices and durations already formatted as text by the caller.
     * Like the other Call methods, it cannot be executed twice.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserAuthInfo> addPlanToUser(
            @Field("stripe_token") String token,
            @Field("stripe_plan_id") String planId,
            @Field("stripe_plan_price") String planPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration
    );

    @GET("networks/list/{code}")
    Observable<GenresByID> getNetworkList(@Path("code") String code);

    /**
     * Three variables sit inside segments, each after a fixed prefix: episodeNum "3", imdbId "abc"
     * and season "2" give search/episode-3/imdbid-abc/season-2. The User-Agent header works as it
     * does for searchByImdbId.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<SubtitleTrack2>> searchEpisode(
            @Path("epnumber") String episodeNum,
            @Path("imdb") String imdbId,
            @Path("seasonnumber") String season
    );

    @GET("series/relateds/{id}/{code}")
    Observable<CastSource> getRelatedSeries(@Path("id") int id, @Path("code") String code);

    /**
     * Same PUT path as updateAccount, adding a password field. Leaving it null produces the same
     * body that updateAccount sends.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserAuthInfo> updateAccountWithPassword(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @GET("movie/isMovieFavorite/{movieid}")
    Observable<SubscriptionState> isMovieFavorite(@Path("movieid") String movieId);

    @GET("livetv/featured/{code}")
    Observable<CastSource> getFeaturedLiveTv(@Path("code") String code);

    @GET("series/byrating/{code}")
    Call<PagedMediaResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    /**
     * Unlike getMovieResume, there is no profile segment; only the id and code fill
     * movies/resume/show/{id}/{code}.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResumeDetail(
            @Path("id") String movieId,
            @Path("code") String code
    );

    @GET("movies/byrating/{code}")
    Call<PagedMediaResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);


    @DELETE("movie/removefromfav/{movieid}")
    Observable<SubscriptionState> removeMovieFromFavorites(@Path("movieid") String movieId);

    /**
     * password and password_confirmation are separate fields, and this interface does not compare
     * them.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<PurchaseResult> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    @POST("anime/addtofav/{movieid}")
    Observable<SubscriptionState> addAnimeToFavorites(@Path("movieid") String movieId);

    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<StreamSource> getSeriesSubtitle(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    /**
     * The by-views, by-year and by-rating listings for each kind all take a primitive int page, so
     * a page number is always sent.
     */
    @GET("animes/byviews/{code}")
    Call<PagedMediaResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);

    /**
     * Takes a title off the signed-in user's lists, whatever its kind (the My List tabs' delete,
     * app.ui.browse2.RemoveHistoryConfirmListener).
     */
    @DELETE("media/removefromfav/{movieid}")
    Observable<SubscriptionState> removeFromHistory(@Path("movieid") String movieId);
}
