/*
 * Holds the app's remote settings in one flat, mutable object that Gson fills by reflection,
 * binding each annotated field to the exact JSON key in its @SerializedName, which often differs
 * from the Java name. Most switches are ints and most ids, links and texts are Strings; a key the
 * payload leaves out keeps the Java default of 0, false or null. Getters read fields straight
 * back, several of them as aliases over one shared field. Setters write fields with no checks, so
 * code can rebuild or adjust an instance after parsing, and every alias sees the change.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppConfig {

    /**
     * Boxed Integer, unlike the int fields around it: a missing or null "id" stays null rather
     * than 0, so any code that unboxes it has to check for null first or it gets a
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * String fields take a JSON string as it is, and Gson turns a number or boolean into its text,
     * so "app_name": 5 yields "5". An object or array under the key fails the whole parse with a
     * JsonSyntaxException, not just this field.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_url_android")
    @Expose
    private String appUrlAndroid;
    @SerializedName("app_packagename")
    @Expose
    private String appPackageName;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    @SerializedName("webview_link")
    @Expose
    private String webviewLink;
    /**
     * The four *_url link fields are plain strings with no format check. An absent key leaves
     * null, while an empty string is kept as empty, so callers that open the link must tell the
     * two cases apart themselves.
     */
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;
    @SerializedName("telegram_url")
    @Expose
    private String telegramUrl;
    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;
    /**
     * First of the many int switches. An absent key leaves 0, and a JSON null also leaves 0,
     * because Gson does not assign null to a primitive field. A quoted "1" parses to 1 and 1.0 is
     * taken as 1. A value such as 1.5, a number beyond int range such as 3000000000, or a boolean
     * makes the whole parse fail with a JsonSyntaxException instead of rounding or clamping.
     */
    @SerializedName("ad_banner")
    @Expose
    private int adBanner;
    @SerializedName("ad_interstitial")
    @Expose
    private int adInterstitial;
    @SerializedName("ad_show_interstitial")
    @Expose
    private int adShowInterstitial;
    @SerializedName("facebook_show_interstitial")
    @Expose
    private int facebookShowInterstitial;
    /**
     * The "ad_face_audience_*" switches are ints while the matching ad_unit_id_* fields hold
     * strings. A number sent under an id key is read as its text, so 123 becomes "123", while text
     * sent under a switch key must be numeric or the parse fails.
     */
    @SerializedName("ad_face_audience_native")
    @Expose
    private int adFaceAudienceNative;
    @SerializedName("ad_unit_id_native")
    @Expose
    private String adUnitIdNative;
    @SerializedName("ad_unit_id_facebook_native_audience")
    @Expose
    private String adUnitIdFacebookNativeAudience;
    /**
     * Although this key starts with "ad_unit_id" like the string ids around it, the field is an
     * int, so the payload must send a number or numeric text here. An id-like string such as "abc"
     * fails the parse of the whole object.
     */
    @SerializedName("ad_unit_id_native_enable")
    @Expose
    private int adUnitIdNativeEnable;
    @SerializedName("ad_face_audience_banner")
    @Expose
    private int adFaceAudienceBanner;
    @SerializedName("ad_unit_id_banner")
    @Expose
    private String adUnitIdBanner;
    @SerializedName("ad_unit_id_facebook_banner_audience")
    @Expose
    private String adUnitIdFacebookBannerAudience;
    @SerializedName("ad_face_audience_interstitial")
    @Expose
    private int adFaceAudienceInterstitial;
    @SerializedName("ad_unit_id_interstitial")
    @Expose
    private String adUnitIdInterstitial;
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    @Expose
    private String adUnitIdFacebookInterstitialAudience;
    @SerializedName("ad_unit_id_rewarded")
    @Expose
    private String adUnitIdRewarded;
    /**
     * The key has a double underscore after "ad_unit_id" and the Java name has none. Renaming the
     * field is harmless, but the key string has to match the payload character for character, or
     * the field silently stays null.
     */
    @SerializedName("ad_unit_id__facebook_rewarded")
    @Expose
    private String adUnitIdFacebookRewarded;
    @SerializedName("ad_app_id")
    @Expose
    private String adAppId;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("splash_image")
    @Expose
    private String splashImage;

    /**
     * The image and link fields come in pairs: this unsuffixed pair, then pairs numbered 1 to 12,
     * each with its own key, getter and setter. Nothing ties an image to its link except the
     * matching suffix, so a payload that sends only one of the two leaves the other null.
     */
    @SerializedName("custom_banner_image")
    @Expose
    private String customBannerImage;
    @SerializedName("custom_banner_image_link")
    @Expose
    private String customBannerImageLink;


    /**
     * From here on the keys put an underscore before the digit (custom_banner_image_1,
     * custom_banner_image_link_1), while the Java names append the digit directly. When renaming a
     * field, keep its key string unchanged.
     */
    @SerializedName("custom_banner_image_1")
    @Expose
    private String customBannerImage1;
    @SerializedName("custom_banner_image_link_1")
    @Expose
    private String customBannerImageLink1;


    @SerializedName("custom_banner_image_2")
    @Expose
    private String customBannerImage2;
    @SerializedName("custom_banner_image_link_2")
    @Expose
    private String customBannerImageLink2;


    @SerializedName("custom_banner_image_3")
    @Expose
    private String customBannerImage3;
    @SerializedName("custom_banner_image_link_3")
    @Expose
    private String customBannerImageLink3;

    @SerializedName("custom_banner_image_4")
    @Expose
    private String customBannerImage4;
    @SerializedName("custom_banner_image_link_4")
    @Expose
    private String customBannerImageLink4;

    @SerializedName("custom_banner_image_5")
    @Expose
    private String customBannerImage5;
    @SerializedName("custom_banner_image_link_5")
    @Expose
    private String customBannerImageLink5;


    @SerializedName("custom_banner_image_6")
    @Expose
    private String customBannerImage6;
    @SerializedName("custom_banner_image_link_6")
    @Expose
    private String customBannerImageLink6;


    @SerializedName("custom_banner_image_7")
    @Expose
    private String customBannerImage7;
    @SerializedName("custom_banner_image_link_7")
    @Expose
    private String customBannerImageLink7;


    @SerializedName("custom_banner_image_8")
    @Expose
    private String customBannerImage8;
    @SerializedName("custom_banner_image_link_8")
    @Expose
    private String customBannerImageLink8;


    @SerializedName("custom_banner_image_9")
    @Expose
    private String customBannerImage9;
    @SerializedName("custom_banner_image_link_9")
    @Expose
    private String customBannerImageLink9;

    /**
     * The two-digit suffixes 10 to 12 follow the same pattern. There is no array form, so another
     * pair would need a new image key, link key, enable flag, and getters and setters for each.
     */
    @SerializedName("custom_banner_image_10")
    @Expose
    private String customBannerImage10;
    @SerializedName("custom_banner_image_link_10")
    @Expose
    private String customBannerImageLink10;


    @SerializedName("custom_banner_image_11")
    @Expose
    private String customBannerImage11;
    @SerializedName("custom_banner_image_link_11")
    @Expose
    private String customBannerImageLink11;


    @SerializedName("custom_banner_image_12")
    @Expose
    private String customBannerImage12;
    @SerializedName("custom_banner_image_link_12")
    @Expose
    private String customBannerImageLink12;


    /**
     * Unlike the snake_case keys around them, "releaseNotes" and "latestVersion" are camel case.
     * Gson matches them case-sensitively, so a payload key "release_notes" or "releasenotes" is
     * skipped as unknown and leaves null.
     */
    @SerializedName("releaseNotes")
    @Expose
    private String  releaseNotes;
    /**
     * The version is kept as text, so comparing versions is up to the caller. A plain string
     * comparison puts "1.10" before "1.9", because the third characters compare as '1' < '9'. A
     * JSON number here arrives as its literal text, for example 2.5 as "2.5".
     */
    @SerializedName("latestVersion")
    @Expose
    private String  latestVersion;
    /**
     * The key is the bare word "url". Because Gson rejects two fields with one serialized name, no
     * other field in this class can use "url" as its key.
     */
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * The only boolean in the class. Gson accepts JSON true/false, or a string that it passes to
     * Boolean.parseBoolean, so "true" gives true and any other text gives false. A 0/1 number,
     * which the int switches accept, fails the parse here. An absent key leaves false.
     */
    @SerializedName("crash")
    @Expose
    private boolean crash;
    @SerializedName("update_title")
    @Expose
    private String updateTitle;


    /**
     * The applovin_* block pairs three int switches with four string unit ids, and each one binds
     * on its own. An id may arrive while its switch is 0, and a switch may be 1 with its id absent
     * and so null.
     */
    @SerializedName("applovin_native")
    @Expose
    private int applovinNative;
    @SerializedName("applovin_banner")
    @Expose
    private int applovinBanner;
    @SerializedName("applovin_interstitial")
    @Expose
    private int applovinInterstitial;
    /**
     * These keys end in "_unitid" and the first two Java names keep a lowercase "Unitid", while
     * the native one is applovinNativeUnitId. Accessor names follow each field's casing, for
     * example getApplovinBannerUnitid and getApplovinNativeUnitId.
     */
    @SerializedName("applovin_banner_unitid")
    @Expose
    private String applovinBannerUnitid;
    @SerializedName("applovin_interstitial_unitid")
    @Expose
    private String applovinInterstitialUnitid;
    @SerializedName("applovin_interstitial_show")
    @Expose
    private int  applovinInterstitialShow;
    @SerializedName("applovin_reward_unitid")
    @Expose
    private String applovinRewardUnitid;
    @SerializedName("applovin_native_unitid")
    @Expose
    private String applovinNativeUnitId;

    /**
     * The appodeal_* switches are ints. The three ids below use keys that begin
     * "ad_unit_id_appodeal" or "ad_unit_id__appodeal", so a search by the "appodeal_" prefix alone
     * misses them, and the app key sits further down under appodeal_app_key.
     */
    @SerializedName("appodeal_interstitial")
    @Expose
    private int appodealInterstitial;
    @SerializedName("appodeal_show_interstitial")
    @Expose
    private int appodealShowInterstitial;
    @SerializedName("appodeal_banner")
    @Expose
    private int appodealBanner;
    @SerializedName("ad_unit_id_appodeal_banner_audience")
    @Expose
    private String adUnitIdAppodealBannerAudience;
    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    @Expose
    private String adUnitIdAppodealInterstitialAudience;
    /**
     * Another key with a double underscore after "ad_unit_id". The Java name has none, so a search
     * for the key spelling will not find the field.
     */
    @SerializedName("ad_unit_id__appodeal_rewarded")
    @Expose
    private String adUnitIdAppodealRewarded;


    /**
     * The ironsource_* block has three int switches, then the string app key and three placement
     * names, each under its own key. Each placement name has a getter and a setter that write only
     * that one field.
     */
    @SerializedName("ironsource_interstitial")
    @Expose
    private int ironsourceInterstitial;
    @SerializedName("ironsource_interstitial_show")
    @Expose
    private int ironsourceInterstitialShow;
    @SerializedName("ironsource_banner")
    @Expose
    private int ironsourceBanner;
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;


    @SerializedName("ironsource_interstitial_placement_name")
    @Expose
    private String ironsourceInterstitialPlacementName;
    @SerializedName("ironsource_reward_placement_name")
    @Expose
    private String ironsourceRewardPlacementName;
    @SerializedName("ironsource_banner_placement_name")
    @Expose
    private String ironsourceBannerPlacementName;

    /**
     * "vungle_appid" binds to vungleAppid with a lowercase "id", and its accessors are
     * getVungleAppid and setVungleAppid. The int switches and placement names below are separate
     * keys with no link between them.
     */
    @SerializedName("vungle_interstitial")
    @Expose
    private int vungleInterstitial;
    @SerializedName("vungle_banner")
    @Expose
    private int vungleBanner;
    @SerializedName("vungle_appid")
    @Expose
    private String vungleAppid;

    @SerializedName("vungle_interstitial_placement_name")
    @Expose
    private String vungleInterstitialPlacementName;
    /**
     * This field is read through two getters, getVungleRewardPlacementName and
     * getVungleRewardedId. They always agree, including null when the key was absent, because the
     * second calls the first.
     */
    @SerializedName("vungle_reward_placement_name")
    @Expose
    private String vungleRewardPlacementName;
    @SerializedName("vungle_banner_placement_name")
    @Expose
    private String vungleBannerPlacementName;
    @SerializedName("vungle_interstitial_show")
    @Expose
    private int vungleInterstitialShow;

    /**
     * The keys mix prefixes: unity_*_placement_id, unity_game_id and unity_show, but
     * unityads_interstitial and unityads_banner. Each must match the payload exactly, and the
     * "unityAds" in the Java names follows the unityads_ keys only.
     */
    @SerializedName("unity_interstitial_placement_id")
    @Expose
    private String unityInterstitialPlacementId;
    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;
    @SerializedName("unity_banner_placement_id")
    @Expose
    private String unityBannerPlacementId;
    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;
    @SerializedName("unityads_interstitial")
    @Expose
    private int unityAdsInterstitial;
    @SerializedName("unityads_banner")
    @Expose
    private int unityAdsBanner;
    @SerializedName("unity_show")
    @Expose
    private int unityShow;

    @SerializedName("startapp_interstitial")
    @Expose
    private int startappInterstitial;
    @SerializedName("startapp_banner")
    @Expose
    private int startappBanner;
    /**
     * startapp_id is a String even though it names an id, so a numeric id sent as a JSON number
     * arrives as its digits, for example 123 gives "123", and leading zeros are lost only if the
     * payload drops them.
     */
    @SerializedName("startapp_id")
    @Expose
    private String startappId;

    @SerializedName("appnext_interstitial")
    @Expose
    private int appnextInterstitial;
    @SerializedName("appnext_banner")
    @Expose
    private int appnextBanner;
    @SerializedName("appnext_interstitial_show")
    @Expose
    private int appnextInterstitialShow;
    /**
     * The key "appnext_placementid" is one lowercase run after the prefix, while the field and its
     * accessors use "PlacementId".
     */
    @SerializedName("appnext_placementid")
    @Expose
    private String appnextPlacementId;

    /**
     * The wortise_* switches, including wortise_banner_enable, are ints. The app id and unit ids
     * are strings, and one more rewarded id binds further down under
     * wortise_reward_unitid_secondary, with its own getter.
     */
    @SerializedName("wortise_interstitial")
    @Expose
    private int wortiseInterstitial;


    @SerializedName("wortise_interstitial_show")
    @Expose
    private int wortiseInterstitialShow;

    @SerializedName("wortise_banner_enable")
    @Expose
    private int wortiseBannerEnable;

    @SerializedName("wortise_appid")
    @Expose
    private String wortiseAppId;

    @SerializedName("wortise_banner_unitid")
    @Expose
    private String wortiseBannerUnitId;

    @SerializedName("wortise_placement_unitid")
    @Expose
    private String wortisePlacementUnitId;

    @SerializedName("wortise_reward_unitid")
    @Expose
    private String wortiseRewardUnitId;



    @SerializedName("current_key")
    @Expose
    private String currentKey;
    /**
     * This field is read through getAds_Player and written through setAdsPlayer. The two names are
     * spelled differently, so a search for one accessor will not find the other.
     */
    @SerializedName("ads_player")
    @Expose
    private int adsPlayer;
    @SerializedName("allow_adm")
    @Expose
    private int allowAdm;
    /**
     * Many keys from here are one run-together lowercase word, such as "disablelogin",
     * "internallangs" and "safemode". Gson matches case-sensitively, so a payload key
     * "disableLogin" is skipped as unknown and the field stays 0.
     */
    @SerializedName("disablelogin")
    @Expose
    private int disableLogin;
    @SerializedName("internallangs")
    @Expose
    private int internalLangs;
    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;
    @SerializedName("purchase_key")
    @Expose
    private String purchaseKey;
    @SerializedName("fore_api_auth")
    @Expose
    private int foreApiAuth;
    @SerializedName("hxfile_api_key")
    @Expose
    private String hxfileApiKey;
    @SerializedName("safemode")
    @Expose
    private int safeMode;
    @SerializedName("flag_secure")
    @Expose
    private int flagSecure;
    @SerializedName("hash256")
    @Expose
    private int hash256;
    /**
     * One of the few camel-case keys. The exact-match rule still applies, so "trust_all_certs" or
     * "trustallcerts" in a payload would not bind, and the field would stay 0.
     */
    @SerializedName("trustAllCerts")
    @Expose
    private int trustAllCerts;
    @SerializedName("sha1")
    @Expose
    private int sha1;
    @SerializedName("auth")
    @Expose
    private int auth;
    @SerializedName("device_management")
    @Expose
    private int deviceManagement;
    @SerializedName("root_detection")
    @Expose
    private int rootDetection;
    @SerializedName("vpn")
    @Expose
    private int vpn;
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    /**
     * The flag and the message below are separate keys, and nothing here ties them together. The
     * message may be present while the flag is 0, and the flag may be 1 while getCustomMessage
     * returns null.
     */
    @SerializedName("enable_custom_message")
    @Expose
    private int enableCustomMessage;
    @SerializedName("custom_message")
    @Expose
    private String customMessage;
    @SerializedName("enable_comments")
    @Expose
    private int enableComments;
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;
    @SerializedName("enable_collections")
    @Expose
    private int enableCollections;
    @SerializedName("enable_upcoming")
    @Expose
    private int enableUpcoming;
    @SerializedName("enable_vlc")
    @Expose
    private int enableVlc;
    @SerializedName("enablecustomcontent")
    @Expose
    private int enableCustomContent;
    @SerializedName("suggest_auth")
    @Expose
    private int suggestAuth;
    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;
    /**
     * This int switch and the String m3uPlaylistPath further down come from different keys and are
     * set independently, so the path may be null while the switch is 1.
     */
    @SerializedName("m3uplaylist")
    @Expose
    private int m3uPlaylist;
    @SerializedName("separate_download")
    @Expose
    private int separateDownload;
    @SerializedName("force_password_access")
    @Expose
    private int forcePasswordAccess;
    @SerializedName("favoriteonline")
    @Expose
    private int favoriteOnline;
    /**
     * Key, field, getter and setter all keep the spelling "mantenance". A payload that spells it
     * "maintenance" is skipped as an unknown key, and this stays 0 with no error.
     */
    @SerializedName("mantenance_mode")
    @Expose
    private int mantenanceMode;
    @SerializedName("mantenance_mode_message")
    @Expose
    private String mantenanceModeMessage;

    @SerializedName("force_update")
    @Expose
    private int forceUpdate;
    @SerializedName("force_inappupdate")
    @Expose
    private int forceInappUpdate;
    @SerializedName("searchhistory")
    @Expose
    private int searchHistory;
    /**
     * No bounds are applied. A 0 or negative limit from the payload, or from
     * setDeviceManagementLimit, reaches callers unchanged, so any comparison against a device
     * count must treat those values itself.
     */
    @SerializedName("device_management_limit")
    @Expose
    private int deviceManagementLimit;
    /**
     * This field is read through getGetProfileSelectionLimit, whose name has a doubled "Get". It
     * is separate from profile_selection below, which has its own field and getter.
     */
    @SerializedName("profile_selection_limit")
    @Expose
    private int profileSelectionLimit;
    @SerializedName("networks")
    @Expose
    private int networks;
    /**
     * The key "autosubstitles", the field, getter and setter all keep the spelling "substitles".
     * The same spelling appears in default_substitle_option.
     */
    @SerializedName("autosubstitles")
    @Expose
    private int autoSubstitles;
    /**
     * This field is also returned by getDefaultRewardedNetwork, so one value answers both getters,
     * and setDefaultNetwork changes both at once.
     */
    @SerializedName("default_network")
    @Expose
    private String defaultNetwork;
    @SerializedName("default_payment")
    @Expose
    private String defaultPayment;
    @SerializedName("default_cast_option")
    @Expose
    private String defaultCastOption;
    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;

    /**
     * The amount is kept as text, so a value such as "9.99" reaches callers unparsed, and any
     * conversion to a number, and its failure, is left to them. A JSON number arrives as its
     * literal text, so 9.99 gives "9.99".
     */
    @SerializedName("paypal_amount")
    @Expose
    private String paypalAmount;
    @SerializedName("paypal_currency")
    @Expose
    private String paypalCurrency;
    @SerializedName("enable_shadows")
    @Expose
    private int enableShadows;
    /**
     * Both timestamps are stored as the raw text the payload sends. Nothing in this class parses
     * them, so their format is whatever the server uses.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("force_login")
    @Expose
    private int forceLogin;
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;
    @SerializedName("enable_media_download")
    @Expose
    private int enableMediaDownload;
    @SerializedName("enable_previews")
    @Expose
    private int enablePreviews;
    @SerializedName("enable_player_inter")
    @Expose
    private int enablePlayerInter;
    @SerializedName("phone_verification")
    @Expose
    private int phoneVerification;
    /**
     * Key, field, getter and setter keep the spelling "premuim". A correctly spelled key in the
     * payload would not bind.
     */
    @SerializedName("download_premuim_only")
    @Expose
    private int downloadPremuimOnly;
    @SerializedName("mergesubs")
    @Expose
    private int mergeSubs;
    /**
     * Boxed like id, so getAnime can return null when "anime" is absent or null, instead of the 0
     * an int field would hold.
     */
    @SerializedName("anime")
    @Expose
    private Integer anime;
    @SerializedName("enablesociallogins")
    @Expose
    private int enableSocialLogins;
    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;
    /**
     * The default_* strings are free-form. Nothing here limits them to a known set, so a caller
     * comparing them against fixed names simply finds no match for an unexpected or null value,
     * rather than an error.
     */
    @SerializedName("default_notification")
    @Expose
    private String defaultNotification;
    @SerializedName("default_youtube_quality")
    @Expose
    private String defaultYoutubeQuality;
    @SerializedName("default_downloads_options")
    @Expose
    private String defaultDownloadsOptions;
    @SerializedName("default_network_player")
    @Expose
    private String defaultNetworkPlayer;
    @SerializedName("default_substitle_option")
    @Expose
    private String defaultSubstitleOption;
    @SerializedName("default_media_placeholder_path")
    @Expose
    private String defaultMediaPlaceholderPath;

    @SerializedName("default_trailer_default")
    @Expose
    private String defaultTrailerDefault;
    @SerializedName("default_layout_networks")
    @Expose
    private String defaultLayoutNetworks;
    @SerializedName("stripe_secret_key")
    @Expose
    private String stripeSecretKey;
    @SerializedName("stripe_publishable_key")
    @Expose
    private String stripePublishableKey;
    @SerializedName("imdb_cover_path")
    @Expose
    private String imdbCoverPath;
    @SerializedName("forcewatchbyauth")
    @Expose
    private int forceWatchByAuth;
    @SerializedName("leftnavbar")
    @Expose
    private int leftnavbar;
    @SerializedName("streaming")
    @Expose
    private int streaming;
    @SerializedName("slidertimer")
    @Expose
    private int sliderTimer;
    /**
     * This path string is independent of the int m3uPlaylist switch: either can be set without the
     * other, and an absent key leaves null here.
     */
    @SerializedName("m3uplaylistpath")
    @Expose
    private String m3uPlaylistPath;
    @SerializedName("episodes_style")
    @Expose
    private int episodesStyle;
    @SerializedName("discover_style")
    @Expose
    private int discoverStyle;
    @SerializedName("profile_selection")
    @Expose
    private int profileSelection;
    public String publicText;

    @SerializedName("enablelangsinservers")
    @Expose
    private int enableLangsInServers;
    @SerializedName("enable_banner_bottom")
    @Expose
    private int enableBannerBottom;
    @SerializedName("enable_webview")
    @Expose
    private int enableWebview;
    @SerializedName("enable_watchinyourlang")
    @Expose
    private int enableWatchInYourLang;
    /**
     * Thirteen enable flags, unsuffixed plus 1 to 12, match the thirteen image/link pairs above by
     * suffix. Each is an independent int, so a pair may be filled while its flag is 0.
     */
    @SerializedName("enable_custom_banner")
    @Expose
    private int enableCustomBanner;

    @SerializedName("enable_custom_banner_1")
    @Expose
    private int enableCustomBanner1;
    @SerializedName("enable_custom_banner_2")
    @Expose
    private int enableCustomBanner2;

    @SerializedName("enable_custom_banner_3")
    @Expose
    private int enableCustomBanner3;
    @SerializedName("enable_custom_banner_4")
    @Expose
    private int enableCustomBanner4;

    @SerializedName("enable_custom_banner_5")
    @Expose
    private int enableCustomBanner5;
    @SerializedName("enable_custom_banner_6")
    @Expose
    private int enableCustomBanner6;

    @SerializedName("enable_custom_banner_7")
    @Expose
    private int enableCustomBanner7;
    @SerializedName("enable_custom_banner_8")
    @Expose
    private int enableCustomBanner8;

    @SerializedName("enable_custom_banner_9")
    @Expose
    private int enableCustomBanner9;
    @SerializedName("enable_custom_banner_10")
    @Expose
    private int enableCustomBanner10;

    @SerializedName("enable_custom_banner_11")
    @Expose
    private int enableCustomBanner11;
    @SerializedName("enable_custom_banner_12")
    @Expose
    private int enableCustomBanner12;

    @SerializedName("enable_pinned")
    @Expose
    private int enablePinned;
    @SerializedName("enablelayoutchange")
    @Expose
    private int enableLayoutChange;

    /**
     * Getters return the field as stored, with no fallback: an int getter gives 0 for an absent
     * key, and a String getter gives null. For example, getDefaultTrailerDefault() is null when
     * "default_trailer_default" was not sent.
     */
    public int getInternalLangs() {
        return internalLangs;
    }

    public String getDefaultTrailerDefault() {
        return defaultTrailerDefault;
    }

    /**
     * The doubled "Get" is part of the public name, so callers must use it as written. It reads
     * profile_selection_limit, not the separate profile_selection.
     */
    public int getGetProfileSelectionLimit() {
        return profileSelectionLimit;
    }

    public String getDefaultLayoutNetworks() {
        return defaultLayoutNetworks;
    }

    public String getHxfileApiKey() {
        return hxfileApiKey;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getForceInappUpdate() {
        return forceInappUpdate;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public String getDefaultNotification() {
        return defaultNotification;
    }

    /**
     * This returns the boxed value, which is null when "anime" was absent. An expression such as
     * getAnime() == 1 unboxes it and throws NullPointerException, while getAnime() != null &&
     * getAnime() == 1 is just false.
     */
    public Integer getAnime() {
        return anime;
    }

    public int getEnableSocialLogins() {
        return enableSocialLogins;
    }

    public int getMergeSubs() {
        return mergeSubs;
    }

    public int getDownloadPremuimOnly() {
        return downloadPremuimOnly;
    }

    /**
     * The field read here is declared much further down the class. Java lets a method read a field
     * declared after it, and Gson binds it the same way wherever it sits.
     */
    public int getNotificationCounter() {
        return notificationCounter;
    }

    public int getPhoneVerification() {
        return phoneVerification;
    }

    public int getEnablePlayerInter() {
        return enablePlayerInter;
    }
    public int getEnablePreviews() {
        return enablePreviews;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public int getDiscoverStyle() {
        return discoverStyle;
    }

    public String getM3uPlaylistPath() {
        return m3uPlaylistPath;
    }

    public int getSliderTimer() {
        return sliderTimer;
    }
    public int getProfileSelection() {
        return profileSelection;
    }

    public int getStreaming() {
        return streaming;
    }

    public int getLeftnavbar() {
        return leftnavbar;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }
    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public int getNetworks() {
        return networks;
    }

    /**
     * libraryStyle and notificationStyle are declared further down with the other late fields.
     * Both getters return 0 until their keys arrive or setLibraryStyle and setNotificationStyle
     * are called.
     */
    public int getLibraryStyle() {
        return libraryStyle;
    }
    public int getNotificationStyle() {
        return notificationStyle;
    }

    public int getAutoSubstitles() {
        return autoSubstitles;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public int getDeviceManagementLimit() {
        return deviceManagementLimit;
    }
    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }
    public int getSearchHistory() {
        return searchHistory;
    }
    public int getEnableShadows() {
        return enableShadows;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public int getVpn() {
        return vpn;
    }

    public int getAllowAdm() {
        return allowAdm;
    }

    public int getForceWatchByAuth() {
        return forceWatchByAuth;
    }

    public int getForcePasswordAccess() {
        return forcePasswordAccess;
    }
    /**
     * The underscore in getAds_Player is part of its public name. The matching writer is
     * setAdsPlayer, and both act on adsPlayer, bound to "ads_player".
     */
    public int getAds_Player() {
        return adsPlayer;
    }

    /**
     * seasonStyle is declared among the late fields below, bound to "season_style". It is separate
     * from episodes_style, which binds to its own field.
     */
    public int getSeasonStyle() {
        return seasonStyle;
    }
    public int getSeparateDownload() {
        return separateDownload;
    }

    public int getM3uPlaylist() {
        return m3uPlaylist;
    }

    public int getSuggestAuth() {
        return suggestAuth;
    }
    public int getEnableCustomContent() {
        return enableCustomContent;
    }

    public String getUrl() {
        return url;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }


    public String getLatestVersion() {
        return latestVersion;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public int getEnableWatchInYourLang() {
        return enableWatchInYourLang;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    /**
     * wachAdsToUnlock and wachAdsToUnlockPlayer keep the "wach" spelling in key, field, getter and
     * setter alike, so a search for "watch" finds none of them.
     */
    public int getWachAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public int getWachAdsToUnlockPlayer() {
        return wachAdsToUnlockPlayer;
    }

    public int getEnableCollections() {
        return enableCollections;
    }
    public int getEnableComments() {
        return enableComments;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getEnableVlc() {
        return enableVlc;
    }

    /**
     * nextEpisodeTimer is another late-declared field. Its number is returned without any unit
     * conversion, and 0 when "next_episode_timer" is absent.
     */
    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }
    public int getSafeMode() {
        return safeMode;
    }
    public int getFlagSecure() {
        return flagSecure;
    }

    public String getAppName() {
        return appName;
    }
    public int getFavoriteOnline() {
        return favoriteOnline;
    }
    public String getAppPackageName() {
        return appPackageName;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public String getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public int getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }
    /**
     * This reads a field declared further down, bound to "featured_home_numbers". Any int is
     * returned as sent, including 0 or negative values, because nothing here checks them.
     */
    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public String getSplashImage() {
        return splashImage;
    }

    /**
     * The numbered image and link getters each read one field of a pair. getCustomBannerImage1 and
     * getCustomBannerImageLink1 can disagree, one filled and one null, when the payload sends only
     * one of the two keys.
     */
    public String getCustomBannerImage1() {
        return customBannerImage1;
    }

    public String getCustomBannerImageLink1() {
        return customBannerImageLink1;
    }

    public String getCustomBannerImage2() {
        return customBannerImage2;
    }

    public String getCustomBannerImageLink2() {
        return customBannerImageLink2;
    }

    public String getCustomBannerImage3() {
        return customBannerImage3;
    }

    public String getCustomBannerImageLink3() {
        return customBannerImageLink3;
    }

    public String getCustomBannerImage4() {
        return customBannerImage4;
    }

    public String getCustomBannerImageLink4() {
        return customBannerImageLink4;
    }

    public String getCustomBannerImage5() {
        return customBannerImage5;
    }

    public String getCustomBannerImageLink5() {
        return customBannerImageLink5;
    }

    public String getCustomBannerImage6() {
        return customBannerImage6;
    }

    public String getCustomBannerImageLink6() {
        return customBannerImageLink6;
    }

    public String getCustomBannerImage7() {
        return customBannerImage7;
    }

    public String getCustomBannerImageLink7() {
        return customBannerImageLink7;
    }

    public String getCustomBannerImage8() {
        return customBannerImage8;
    }

    public String getCustomBannerImageLink8() {
        return customBannerImageLink8;
    }

    public String getCustomBannerImage9() {
        return customBannerImage9;
    }

    public String getCustomBannerImageLink9() {
        return customBannerImageLink9;
    }

    public String getCustomBannerImage10() {
        return customBannerImage10;
    }

    public String getCustomBannerImageLink10() {
        return customBannerImageLink10;
    }

    public String getCustomBannerImage11() {
        return customBannerImage11;
    }

    public String getCustomBannerImageLink11() {
        return customBannerImageLink11;
    }

    public String getCustomBannerImage12() {
        return customBannerImage12;
    }

    public String getCustomBannerImageLink12() {
        return customBannerImageLink12;
    }

    /**
     * Fields declared after the getters bind the same way as those above. Gson collects every
     * declared field of the class regardless of where it sits, and the earlier getters already
     * read them.
     */
    @SerializedName("wach_ads_to_unlock")
    @Expose
    private int wachAdsToUnlock;

    @SerializedName("wach_ads_to_unlock_player")
    @Expose
    private int wachAdsToUnlockPlayer;
    @SerializedName("season_style")
    @Expose
    private int seasonStyle;
    @SerializedName("next_episode_timer")
    @Expose
    private int nextEpisodeTimer;
    @SerializedName("vidsrc")
    @Expose
    private int vidsrc;

    @SerializedName("featured_home_numbers")
    @Expose
    private int featuredHomeNumbers;
    @SerializedName("library_style")
    @Expose
    private int libraryStyle;
    @SerializedName("notification_style")
    @Expose
    private int notificationStyle;
    @SerializedName("notification_counter")
    @Expose
    private int notificationCounter;
    @SerializedName("notification_separated")
    @Expose
    private int notificationSeparated;

    /**
     * From here the getters return the later ad blocks' fields directly. An absent wortise_*,
     * appnext_*, ironsource_* or vungle_* key gives 0 or null, with no default filled in here.
     */
    public int getWortiseInterstitialShow() {
        return wortiseInterstitialShow;
    }

    public int getWortiseBannerEnable() {
        return wortiseBannerEnable;
    }

    public String getWortiseAppId() {
        return wortiseAppId;
    }

    public String getWortiseBannerUnitId() {
        return wortiseBannerUnitId;
    }

    public String getWortisePlacementUnitId() {
        return wortisePlacementUnitId;
    }

    public String getWortiseRewardUnitId() {
        return wortiseRewardUnitId;
    }

    public int getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public int getNotificationSeparated() {
        return notificationSeparated;
    }
    public String getDefaultSubstitleOption() {
        return defaultSubstitleOption;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    /**
     * The message is independent of the mantenance_mode switch. It may be null while the switch is
     * 1, or present while the switch is 0.
     */
    public String getMantenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public int getIronsourceInterstitialShow() {
        return ironsourceInterstitialShow;
    }
    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }
    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }
    public int getVungleInterstitialShow() {
        return vungleInterstitialShow;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public String getAdUnitIdAppodealInterstitialAudience() {
        return adUnitIdAppodealInterstitialAudience;
    }

    public String getAdUnitIdAppodealRewarded() {
        return adUnitIdAppodealRewarded;
    }

    public String getIronsourceInterstitialPlacementName() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    /**
     * This reads unity_show, not either unityads_* key. The three unity-related ints come from
     * separate keys and can differ.
     */
    public int getUnityShow() {
        return unityShow;
    }

    public int getWortiseInterstitial() {
        return wortiseInterstitial;
    }
    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public int getMantenanceMode() {
        return mantenanceMode;
    }
    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public String getVungleAppid() {
        return vungleAppid;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }
    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getVungleInterstitialPlacementName() {
        return vungleInterstitialPlacementName;
    }

    public int getUnityAdsBanner() {
        return unityAdsBanner;
    }

    /** getVungleRewardPlacementName as a latest episode's Vungle listener (app.listeners.VungleAdListener) names it. */
    public String getVungleRewardedId() {
        // Going through the getter rather than the field means both names always return the same
        // value, including null when vungle_reward_placement_name was absent.
        return getVungleRewardPlacementName();
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public String getVungleBannerPlacementName() {
        return vungleBannerPlacementName;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }
    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public String getApplovinBannerUnitid() {
        return applovinBannerUnitid;
    }

    public String getApplovinInterstitialUnitid() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public String getApplovinRewardUnitid() {
        return applovinRewardUnitid;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    /**
     * Reads the same applovinBanner field as getApplovinBanner. Both always return the same
     * number, and setApplovinBanner changes both.
     */
    public int getApplovinBannerEnabled() {
        return applovinBanner;
    }

    public int getApplovinNative() {
        return applovinNative;
    }

    public int getAppnextBanner() {
        return appnextBanner;
    }

    public int getAppnextInterstitial() {
        return appnextInterstitial;
    }

    /**
     * Reads a field declared just below, bound to the one-word key "enabledynamicslider". The
     * value is 0 when that key is absent.
     */
    public int getEnabledynamicslider() {
        return enabledynamicslider;
    }

    /**
     * Bound to "livetv_multi_servers" and returned as sent. setLivetvMultiServers writes the same
     * field.
     */
    public int getLivetvMultiServers() {
        return livetvMultiServers;
    }

    @SerializedName("enabledynamicslider")
    @Expose
    private int enabledynamicslider;

    @SerializedName("livetv_multi_servers")
    @Expose
    private int livetvMultiServers;

    public int getUnityAdsInterstitial() {
        return unityAdsInterstitial;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public int getDisableLogin() {
        return disableLogin;
    }

    public String getStartappId() {
        return startappId;
    }

    public int getEnableLangsInServers() {
        return enableLangsInServers;
    }

    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public int getVidsrc() {
        return vidsrc;
    }

    // ---- read by the movie screen ----

    /** 1 hides the movie screen's play, resume and download buttons. */
    @SerializedName("hide_play_buttons")
    @Expose
    private int hidePlayButtons;
    /** 1 shows the movie screen's extra section and its button. */
    @SerializedName("enable_extra_section")
    @Expose
    private int enableExtraSection;
    /** 1 lets the user choose the player (VLC, MX, in-app, Web Video Caster) for a stream. */
    @SerializedName("stream_source_dialog")
    @Expose
    private int streamSourceDialog;
    /** The Appodeal app key that Appodeal.initialize takes. */
    @SerializedName("appodeal_app_key")
    @Expose
    private String appodealKey;
    /** The second Wortise rewarded unit id. */
    @SerializedName("wortise_reward_unitid_secondary")
    @Expose
    private String wortiseRewardedUnitIdSecondary;

    /** 1 blurs the movie screen's backdrop. */
    @SerializedName("blur_mode")
    @Expose
    private int blurMode;
    /** 1 leaves the movie screen's resume button as it is, without looking for a resume point. */
    @SerializedName("resume_disabled")
    @Expose
    private int resumeDisabled;
    /** 1 offers a choice of download apps for a plain download link; otherwise it downloads here. */
    @SerializedName("download_options")
    @Expose
    private int downloadOptions;

    /**
     * The movie-screen getters return the fields just above with no mapping. Each is 0 when its
     * key is absent, so a payload that predates these keys turns every one of them off.
     */
    public int getDownloadOptions() {
        return downloadOptions;
    }

    public int getBlurMode() {
        return blurMode;
    }

    public int getResumeDisabled() {
        return resumeDisabled;
    }

    public int getHidePlayButtons() {
        return hidePlayButtons;
    }

    public int getEnableExtraSection() {
        return enableExtraSection;
    }

    public int getStreamSourceDialog() {
        return streamSourceDialog;
    }

    /** getStreamSourceDialog as an episode row's quality list (app.listeners.CastSessionClickListener) names it. */
    public int getPlayerMode() {
        // Reads streamSourceDialog directly. The four getters getStreamSourceDialog,
        // getPlayerMode, getExternalPlayerMode and getDefaultPlayer all return one value: after
        // setStreamSourceDialog(1), each returns 1.
        return streamSourceDialog;
    }

    /** getStreamSourceDialog as the stream list's quality list (app.playback.StreamDialogClickListener) names it. */
    public int getExternalPlayerMode() {
        // Same field as getPlayerMode. There is no separate key behind it, so it cannot differ
        // from getStreamSourceDialog.
        return streamSourceDialog;
    }

    /** getStreamSourceDialog as the stream list's quality pickers (app.playback.QualityPickerCallback, StreamChoiceClickListener) name it. */
    public int getDefaultPlayer() {
        // The fourth alias of stream_source_dialog. If any of the four must ever differ, it needs
        // its own field and key.
        return streamSourceDialog;
    }

    /**
     * The key is "appodeal_app_key", while the field, this getter and setAppodealKey drop "App".
     * It is null when the key is absent.
     */
    public String getAppodealKey() {
        return appodealKey;
    }

    /**
     * Bound to "wortise_reward_unitid_secondary" and independent of wortiseRewardUnitId, so either
     * may be null while the other is set.
     */
    public String getWortiseRewardedUnitIdSecondary() {
        return wortiseRewardedUnitIdSecondary;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    /**
     * The unsuffixed enable flag, paired by name with getCustomBannerImage and
     * getCustomBannerImageLink. Each numbered flag below matches the pair with the same suffix.
     */
    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public int getEnableCustomBanner1() {
        return enableCustomBanner1;
    }

    public int getEnableCustomBanner2() {
        return enableCustomBanner2;
    }

    public int getEnableCustomBanner3() {
        return enableCustomBanner3;
    }

    public int getEnableCustomBanner4() {
        return enableCustomBanner4;
    }

    public int getEnableCustomBanner5() {
        return enableCustomBanner5;
    }

    public int getEnableCustomBanner6() {
        return enableCustomBanner6;
    }

    public int getEnableCustomBanner7() {
        return enableCustomBanner7;
    }

    public int getEnableCustomBanner8() {
        return enableCustomBanner8;
    }

    public int getEnableCustomBanner9() {
        return enableCustomBanner9;
    }

    public int getEnableCustomBanner10() {
        return enableCustomBanner10;
    }

    public int getEnableCustomBanner11() {
        return enableCustomBanner11;
    }

    public int getEnableCustomBanner12() {
        return enableCustomBanner12;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public int getEnableLayoutChange() {
        return enableLayoutChange;
    }

    public int getDeviceManagement() {
        return deviceManagement;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    /**
     * Returns the int bound to the camel-case key "trustAllCerts", 0 when absent.
     */
    public int getTrustAllCerts() {
        return trustAllCerts;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    /**
     * Setters store the argument unchanged, with no range, null or format check. A value written
     * here shows up in every getter that reads that field, and in any later Gson toJson of this
     * object, under the field's key.
     */
    public void setApplovinInterstitialShow(int applovinInterstitialShow) {
        this.applovinInterstitialShow = applovinInterstitialShow;
    }

    /**
     * Any int is accepted, including 0 and negative numbers, and they reach
     * getDeviceManagementLimit unchanged.
     */
    public void setDeviceManagementLimit(int deviceManagementLimit) {
        this.deviceManagementLimit = deviceManagementLimit;
    }

    public void setIronsourceBannerPlacementName(String ironsourceBannerPlacementName) {
        this.ironsourceBannerPlacementName = ironsourceBannerPlacementName;
    }

    public void setUnityAdsBanner(int unityAdsBanner) {
        this.unityAdsBanner = unityAdsBanner;
    }

    public void setApplovinInterstitialUnitid(String applovinInterstitialUnitid) {
        this.applovinInterstitialUnitid = applovinInterstitialUnitid;
    }

    public void setDisableLogin(int disableLogin) {
        this.disableLogin = disableLogin;
    }

    public void setIronsourceInterstitial(int ironsourceInterstitial) {
        this.ironsourceInterstitial = ironsourceInterstitial;
    }

    public void setUnityAdsInterstitial(int unityAdsInterstitial) {
        this.unityAdsInterstitial = unityAdsInterstitial;
    }

    public void setApplovinNativeUnitId(String applovinNativeUnitId) {
        this.applovinNativeUnitId = applovinNativeUnitId;
    }

    public void setDiscoverStyle(int discoverStyle) {
        this.discoverStyle = discoverStyle;
    }

    public void setIronsourceInterstitialPlacementName(String ironsourceInterstitialPlacementName) {
        this.ironsourceInterstitialPlacementName = ironsourceInterstitialPlacementName;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public void setApplovinRewardUnitid(String applovinRewardUnitid) {
        this.applovinRewardUnitid = applovinRewardUnitid;
    }

    public void setDownloadPremuimOnly(int downloadPremuimOnly) {
        this.downloadPremuimOnly = downloadPremuimOnly;
    }

    public void setIronsourceInterstitialShow(int ironsourceInterstitialShow) {
        this.ironsourceInterstitialShow = ironsourceInterstitialShow;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Also changes what getApplovinBannerEnabled returns, since both getters read this one field.
     */
    public void setApplovinBanner(int applovinBanner) {
        this.applovinBanner = applovinBanner;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public void setIronsourceRewardPlacementName(String ironsourceRewardPlacementName) {
        this.ironsourceRewardPlacementName = ironsourceRewardPlacementName;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setApplovinNative(int applovinNative) {
        this.applovinNative = applovinNative;
    }

    public void setEnableBannerBottom(int enableBannerBottom) {
        this.enableBannerBottom = enableBannerBottom;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setVidsrc(int vidsrc) {
        this.vidsrc = vidsrc;
    }

    public void setAppnextInterstitial(int appnextInterstitial) {
        this.appnextInterstitial = appnextInterstitial;
    }

    public void setEnableCollections(int enableCollections) {
        this.enableCollections = enableCollections;
    }

    public void setLeftnavbar(int leftnavbar) {
        this.leftnavbar = leftnavbar;
    }

    public void setEnableVlc(int enableVlc) {
        this.enableVlc = enableVlc;
    }

    public void setAppnextInterstitialShow(int appnextInterstitialShow) {
        this.appnextInterstitialShow = appnextInterstitialShow;
    }

    public void setEnableComments(int enableComments) {
        this.enableComments = enableComments;
    }

    public void setLibraryStyle(int libraryStyle) {
        this.libraryStyle = libraryStyle;
    }

    public void setVpn(int vpn) {
        this.vpn = vpn;
    }

    public void setAppnextPlacementId(String appnextPlacementId) {
        this.appnextPlacementId = appnextPlacementId;
    }

    public void setEnableCustomBanner(int enableCustomBanner) {
        this.enableCustomBanner = enableCustomBanner;
    }

    public void setLivetvMultiServers(int livetvMultiServers) {
        this.livetvMultiServers = livetvMultiServers;
    }

    public void setVungleAppid(String vungleAppid) {
        this.vungleAppid = vungleAppid;
    }

    public void setAppodealBanner(int appodealBanner) {
        this.appodealBanner = appodealBanner;
    }

    public void setEnableCustomBanner1(int enableCustomBanner1) {
        this.enableCustomBanner1 = enableCustomBanner1;
    }

    public void setM3uPlaylist(int m3uPlaylist) {
        this.m3uPlaylist = m3uPlaylist;
    }

    public void setVungleBanner(int vungleBanner) {
        this.vungleBanner = vungleBanner;
    }

    public void setAppodealInterstitial(int appodealInterstitial) {
        this.appodealInterstitial = appodealInterstitial;
    }

    public void setEnableCustomBanner10(int enableCustomBanner10) {
        this.enableCustomBanner10 = enableCustomBanner10;
    }

    public void setM3uPlaylistPath(String m3uPlaylistPath) {
        this.m3uPlaylistPath = m3uPlaylistPath;
    }

    public void setVungleBannerPlacementName(String vungleBannerPlacementName) {
        this.vungleBannerPlacementName = vungleBannerPlacementName;
    }

    public void setAppodealShowInterstitial(int appodealShowInterstitial) {
        this.appodealShowInterstitial = appodealShowInterstitial;
    }

    public void setEnableCustomBanner11(int enableCustomBanner11) {
        this.enableCustomBanner11 = enableCustomBanner11;
    }

    /**
     * Written under the "mantenance" spelling, like its key and getter.
     */
    public void setMantenanceMode(int mantenanceMode) {
        this.mantenanceMode = mantenanceMode;
    }

    public void setVungleInterstitial(int vungleInterstitial) {
        this.vungleInterstitial = vungleInterstitial;
    }

    public void setAutoSubstitles(int autoSubstitles) {
        this.autoSubstitles = autoSubstitles;
    }

    public void setEnableCustomBanner12(int enableCustomBanner12) {
        this.enableCustomBanner12 = enableCustomBanner12;
    }

    public void setMantenanceModeMessage(String mantenanceModeMessage) {
        this.mantenanceModeMessage = mantenanceModeMessage;
    }

    public void setVungleInterstitialPlacementName(String vungleInterstitialPlacementName) {
        this.vungleInterstitialPlacementName = vungleInterstitialPlacementName;
    }

    public void setCustomBannerImage(String customBannerImage) {
        this.customBannerImage = customBannerImage;
    }

    public void setEnableCustomBanner2(int enableCustomBanner2) {
        this.enableCustomBanner2 = enableCustomBanner2;
    }

    public void setMergeSubs(int mergeSubs) {
        this.mergeSubs = mergeSubs;
    }

    public void setVungleInterstitialShow(int vungleInterstitialShow) {
        this.vungleInterstitialShow = vungleInterstitialShow;
    }

    public void setCustomBannerImageLink(String customBannerImageLink) {
        this.customBannerImageLink = customBannerImageLink;
    }

    public void setEnableCustomBanner3(int enableCustomBanner3) {
        this.enableCustomBanner3 = enableCustomBanner3;
    }

    public void setNetworks(int networks) {
        this.networks = networks;
    }

    /**
     * Also changes getVungleRewardedId, which delegates to getVungleRewardPlacementName.
     */
    public void setVungleRewardPlacementName(String vungleRewardPlacementName) {
        this.vungleRewardPlacementName = vungleRewardPlacementName;
    }

    public void setCustomBannerImageLink1(String customBannerImageLink1) {
        this.customBannerImageLink1 = customBannerImageLink1;
    }

    public void setEnableCustomBanner4(int enableCustomBanner4) {
        this.enableCustomBanner4 = enableCustomBanner4;
    }

    public void setNextEpisodeTimer(int nextEpisodeTimer) {
        this.nextEpisodeTimer = nextEpisodeTimer;
    }

    /**
     * Writes the field behind getWachAdsToUnlock. The player variant has its own setter and field.
     */
    public void setWachAdsToUnlock(int wachAdsToUnlock) {
        this.wachAdsToUnlock = wachAdsToUnlock;
    }

    public void setCustomBannerImageLink10(String customBannerImageLink10) {
        this.customBannerImageLink10 = customBannerImageLink10;
    }

    public void setEnableCustomBanner5(int enableCustomBanner5) {
        this.enableCustomBanner5 = enableCustomBanner5;
    }

    /**
     * Writes the late-declared notificationCounter field that getNotificationCounter reads.
     */
    public void setNotificationCounter(int notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    public void setWachAdsToUnlockPlayer(int wachAdsToUnlockPlayer) {
        this.wachAdsToUnlockPlayer = wachAdsToUnlockPlayer;
    }

    public void setCustomBannerImageLink11(String customBannerImageLink11) {
        this.customBannerImageLink11 = customBannerImageLink11;
    }

    public void setEnableCustomBanner6(int enableCustomBanner6) {
        this.enableCustomBanner6 = enableCustomBanner6;
    }

    public void setNotificationSeparated(int notificationSeparated) {
        this.notificationSeparated = notificationSeparated;
    }

    public void setWebviewLink(String webviewLink) {
        this.webviewLink = webviewLink;
    }

    public void setCustomBannerImageLink12(String customBannerImageLink12) {
        this.customBannerImageLink12 = customBannerImageLink12;
    }

    public void setEnableCustomBanner7(int enableCustomBanner7) {
        this.enableCustomBanner7 = enableCustomBanner7;
    }

    public void setNotificationStyle(int notificationStyle) {
        this.notificationStyle = notificationStyle;
    }

    public void setWortiseAppId(String wortiseAppId) {
        this.wortiseAppId = wortiseAppId;
    }

    public void setCustomBannerImageLink2(String customBannerImageLink2) {
        this.customBannerImageLink2 = customBannerImageLink2;
    }

    public void setEnableCustomBanner8(int enableCustomBanner8) {
        this.enableCustomBanner8 = enableCustomBanner8;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public void setWortiseBannerEnable(int wortiseBannerEnable) {
        this.wortiseBannerEnable = wortiseBannerEnable;
    }

    public void setCustomBannerImageLink3(String customBannerImageLink3) {
        this.customBannerImageLink3 = customBannerImageLink3;
    }

    public void setEnableCustomBanner9(int enableCustomBanner9) {
        this.enableCustomBanner9 = enableCustomBanner9;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public void setWortiseBannerUnitId(String wortiseBannerUnitId) {
        this.wortiseBannerUnitId = wortiseBannerUnitId;
    }

    public void setCustomBannerImageLink4(String customBannerImageLink4) {
        this.customBannerImageLink4 = customBannerImageLink4;
    }

    public void setEnableCustomMessage(int enableCustomMessage) {
        this.enableCustomMessage = enableCustomMessage;
    }

    public void setPaypalCurrency(String paypalCurrency) {
        this.paypalCurrency = paypalCurrency;
    }

    public void setWortiseInterstitial(int wortiseInterstitial) {
        this.wortiseInterstitial = wortiseInterstitial;
    }

    public void setCustomBannerImageLink5(String customBannerImageLink5) {
        this.customBannerImageLink5 = customBannerImageLink5;
    }

    public void setEnableDownload(int enableDownload) {
        this.enableDownload = enableDownload;
    }

    public void setPhoneVerification(int phoneVerification) {
        this.phoneVerification = phoneVerification;
    }

    public void setWortiseInterstitialShow(int wortiseInterstitialShow) {
        this.wortiseInterstitialShow = wortiseInterstitialShow;
    }

    public void setCustomBannerImageLink6(String customBannerImageLink6) {
        this.customBannerImageLink6 = customBannerImageLink6;
    }

    public void setEnablePinned(int enablePinned) {
        this.enablePinned = enablePinned;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setWortisePlacementUnitId(String wortisePlacementUnitId) {
        this.wortisePlacementUnitId = wortisePlacementUnitId;
    }

    public void setCustomBannerImageLink7(String customBannerImageLink7) {
        this.customBannerImageLink7 = customBannerImageLink7;
    }

    public void setEnablePlayerInter(int enablePlayerInter) {
        this.enablePlayerInter = enablePlayerInter;
    }

    public void setProfileSelection(int profileSelection) {
        this.profileSelection = profileSelection;
    }

    public void setWortiseRewardUnitId(String wortiseRewardUnitId) {
        this.wortiseRewardUnitId = wortiseRewardUnitId;
    }

    public void setCustomBannerImageLink8(String customBannerImageLink8) {
        this.customBannerImageLink8 = customBannerImageLink8;
    }

    public void setEnablePreviews(int enablePreviews) {
        this.enablePreviews = enablePreviews;
    }

    public void setProfileSelectionLimit(int profileSelectionLimit) {
        this.profileSelectionLimit = profileSelectionLimit;
    }

    /**
     * Writes appnext_banner only. The appnext interstitial switch and its show value have their
     * own setters.
     */
    public void setAppnextBanner(int appnextBanner) {
        this.appnextBanner = appnextBanner;
    }

    public void setCustomBannerImageLink9(String customBannerImageLink9) {
        this.customBannerImageLink9 = customBannerImageLink9;
    }

    public void setEnableShadows(int enableShadows) {
        this.enableShadows = enableShadows;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public void setAdBanner(int adBanner) {
        this.adBanner = adBanner;
    }

    public void setCustomBannerImage1(String customBannerImage1) {
        this.customBannerImage1 = customBannerImage1;
    }

    public void setEnableUpcoming(int enableUpcoming) {
        this.enableUpcoming = enableUpcoming;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setAdFaceAudienceBanner(int adFaceAudienceBanner) {
        this.adFaceAudienceBanner = adFaceAudienceBanner;
    }

    public void setCustomBannerImage10(String customBannerImage10) {
        this.customBannerImage10 = customBannerImage10;
    }

    public void setEnableWatchInYourLang(int enableWatchInYourLang) {
        this.enableWatchInYourLang = enableWatchInYourLang;
    }

    public void setResumeOffline(int resumeOffline) {
        this.resumeOffline = resumeOffline;
    }

    public void setAdFaceAudienceInterstitial(int adFaceAudienceInterstitial) {
        this.adFaceAudienceInterstitial = adFaceAudienceInterstitial;
    }

    public void setCustomBannerImage11(String customBannerImage11) {
        this.customBannerImage11 = customBannerImage11;
    }

    public void setEnableWebview(int enableWebview) {
        this.enableWebview = enableWebview;
    }

    public void setRootDetection(int rootDetection) {
        this.rootDetection = rootDetection;
    }

    public void setAdFaceAudienceNative(int adFaceAudienceNative) {
        this.adFaceAudienceNative = adFaceAudienceNative;
    }

    public void setCustomBannerImage12(String customBannerImage12) {
        this.customBannerImage12 = customBannerImage12;
    }

    public void setEnableCustomContent(int enableCustomContent) {
        this.enableCustomContent = enableCustomContent;
    }

    public void setSafeMode(int safeMode) {
        this.safeMode = safeMode;
    }

    public void setAdInterstitial(int adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public void setCustomBannerImage2(String customBannerImage2) {
        this.customBannerImage2 = customBannerImage2;
    }

    public void setEnabledynamicslider(int enabledynamicslider) {
        this.enabledynamicslider = enabledynamicslider;
    }

    public void setSearchHistory(int searchHistory) {
        this.searchHistory = searchHistory;
    }

    public void setAdShowInterstitial(int adShowInterstitial) {
        this.adShowInterstitial = adShowInterstitial;
    }

    public void setCustomBannerImage3(String customBannerImage3) {
        this.customBannerImage3 = customBannerImage3;
    }

    public void setEnableLangsInServers(int enableLangsInServers) {
        this.enableLangsInServers = enableLangsInServers;
    }

    public void setSeasonStyle(int seasonStyle) {
        this.seasonStyle = seasonStyle;
    }

    public void setAdUnitIdAppodealRewarded(String adUnitIdAppodealRewarded) {
        this.adUnitIdAppodealRewarded = adUnitIdAppodealRewarded;
    }

    public void setCustomBannerImage4(String customBannerImage4) {
        this.customBannerImage4 = customBannerImage4;
    }

    public void setEnableLayoutChange(int enableLayoutChange) {
        this.enableLayoutChange = enableLayoutChange;
    }

    public void setSeparateDownload(int separateDownload) {
        this.separateDownload = separateDownload;
    }

    public void setAdUnitIdBanner(String adUnitIdBanner) {
        this.adUnitIdBanner = adUnitIdBanner;
    }

    public void setCustomBannerImage5(String customBannerImage5) {
        this.customBannerImage5 = customBannerImage5;
    }

    public void setEnableSocialLogins(int enableSocialLogins) {
        this.enableSocialLogins = enableSocialLogins;
    }

    public void setServerDialogSelection(int serverDialogSelection) {
        this.serverDialogSelection = serverDialogSelection;
    }

    public void setAdUnitIdFacebookBannerAudience(String adUnitIdFacebookBannerAudience) {
        this.adUnitIdFacebookBannerAudience = adUnitIdFacebookBannerAudience;
    }

    public void setCustomBannerImage6(String customBannerImage6) {
        this.customBannerImage6 = customBannerImage6;
    }

    public void setFacebookShowInterstitial(int facebookShowInterstitial) {
        this.facebookShowInterstitial = facebookShowInterstitial;
    }

    public void setSliderTimer(int sliderTimer) {
        this.sliderTimer = sliderTimer;
    }

    public void setAdUnitIdFacebookInterstitialAudience(String adUnitIdFacebookInterstitialAudience) {
        this.adUnitIdFacebookInterstitialAudience = adUnitIdFacebookInterstitialAudience;
    }

    public void setCustomBannerImage7(String customBannerImage7) {
        this.customBannerImage7 = customBannerImage7;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    public void setAdUnitIdFacebookNativeAudience(String adUnitIdFacebookNativeAudience) {
        this.adUnitIdFacebookNativeAudience = adUnitIdFacebookNativeAudience;
    }

    public void setCustomBannerImage8(String customBannerImage8) {
        this.customBannerImage8 = customBannerImage8;
    }

    public void setFavoriteOnline(int favoriteOnline) {
        this.favoriteOnline = favoriteOnline;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public void setAdUnitIdFacebookRewarded(String adUnitIdFacebookRewarded) {
        this.adUnitIdFacebookRewarded = adUnitIdFacebookRewarded;
    }

    public void setCustomBannerImage9(String customBannerImage9) {
        this.customBannerImage9 = customBannerImage9;
    }

    public void setFeaturedHomeNumbers(int featuredHomeNumbers) {
        this.featuredHomeNumbers = featuredHomeNumbers;
    }

    public void setStartappInterstitial(int startappInterstitial) {
        this.startappInterstitial = startappInterstitial;
    }

    public void setAdUnitIdInterstitial(String adUnitIdInterstitial) {
        this.adUnitIdInterstitial = adUnitIdInterstitial;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public void setFlagSecure(int flagSecure) {
        this.flagSecure = flagSecure;
    }

    public void setStreaming(int streaming) {
        this.streaming = streaming;
    }

    public void setAdUnitIdNative(String adUnitIdNative) {
        this.adUnitIdNative = adUnitIdNative;
    }

    public void setDefaultCastOption(String defaultCastOption) {
        this.defaultCastOption = defaultCastOption;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public void setAdUnitIdNativeEnable(int adUnitIdNativeEnable) {
        this.adUnitIdNativeEnable = adUnitIdNativeEnable;
    }

    public void setDefaultDownloadsOptions(String defaultDownloadsOptions) {
        this.defaultDownloadsOptions = defaultDownloadsOptions;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public void setAdUnitIdRewarded(String adUnitIdRewarded) {
        this.adUnitIdRewarded = adUnitIdRewarded;
    }

    public void setDefaultMediaPlaceholderPath(String defaultMediaPlaceholderPath) {
        this.defaultMediaPlaceholderPath = defaultMediaPlaceholderPath;
    }

    public void setForceInappUpdate(int forceInappUpdate) {
        this.forceInappUpdate = forceInappUpdate;
    }

    public void setSuggestAuth(int suggestAuth) {
        this.suggestAuth = suggestAuth;
    }

    /**
     * The writer for getAds_Player. The spelling differs from the getter's, but both act on
     * adsPlayer.
     */
    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public void setDefaultNetworkPlayer(String defaultNetworkPlayer) {
        this.defaultNetworkPlayer = defaultNetworkPlayer;
    }

    public void setForcePasswordAccess(int forcePasswordAccess) {
        this.forcePasswordAccess = forcePasswordAccess;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public void setAllowAdm(int allowAdm) {
        this.allowAdm = allowAdm;
    }

    public void setDefaultNotification(String defaultNotification) {
        this.defaultNotification = defaultNotification;
    }

    public void setForceWatchByAuth(int forceWatchByAuth) {
        this.forceWatchByAuth = forceWatchByAuth;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    /**
     * Accepts null, which getAnime then returns, so the unboxing caution on that getter applies to
     * values set here too.
     */
    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public void setDefaultPayment(String defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setTrustAllCerts(int trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Changes both getDefaultNetwork and getDefaultRewardedNetwork, since both read
     * defaultNetwork.
     */
    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public void setHxfileApiKey(String hxfileApiKey) {
        this.hxfileApiKey = hxfileApiKey;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setDefaultSubstitleOption(String defaultSubstitleOption) {
        this.defaultSubstitleOption = defaultSubstitleOption;
    }

    public void setImdbCoverPath(String imdbCoverPath) {
        this.imdbCoverPath = imdbCoverPath;
    }

    public void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public void setStartappBanner(int startappBanner) {
        this.startappBanner = startappBanner;
    }

    public void setDefaultTrailerDefault(String defaultTrailerDefault) {
        this.defaultTrailerDefault = defaultTrailerDefault;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

    public void setDefaultYoutubeQuality(String defaultYoutubeQuality) {
        this.defaultYoutubeQuality = defaultYoutubeQuality;
    }

    /**
     * Writes the field bound to the one-word key "internallangs" that getInternalLangs returns.
     */
    public void setInternalLangs(int internalLangs) {
        this.internalLangs = internalLangs;
    }

    public void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public void setApplovinBannerUnitid(String applovinBannerUnitid) {
        this.applovinBannerUnitid = applovinBannerUnitid;
    }

    public void setDefaultLayoutNetworks(String defaultLayoutNetworks) {
        this.defaultLayoutNetworks = defaultLayoutNetworks;
    }

    public void setIronsourceAppKey(String ironsourceAppKey) {
        this.ironsourceAppKey = ironsourceAppKey;
    }

    public void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public void setApplovinInterstitial(int applovinInterstitial) {
        this.applovinInterstitial = applovinInterstitial;
    }

    public void setDeviceManagement(int deviceManagement) {
        this.deviceManagement = deviceManagement;
    }

    public void setIronsourceBanner(int ironsourceBanner) {
        this.ironsourceBanner = ironsourceBanner;
    }

    public void setUnityShow(int unityShow) {
        this.unityShow = unityShow;
    }

    // ---- read by the series screen ----

    /** 1 when the detail screens show their loading state while the details load. */
    @SerializedName("enable_loader_state")
    @Expose
    private int enableLoaderState;

    /**
     * 0 when "enable_loader_state" is absent, so a payload without the key leaves the loading
     * state off.
     */
    public int getEnableLoaderState() {
        return enableLoaderState;
    }

    /**
     * The network that serves rewarded ads, matched against the network names (e.g. "AppLovin"):
     * the settings' default_network, which the splash screen stores.
     */
    public String getDefaultRewardedNetwork() {
        // One field serves both this and getDefaultNetwork, so a null default_network makes both
        // return null. A caller that writes "AppLovin".equals(getDefaultRewardedNetwork()) gets
        // false in that case instead of an exception.
        return defaultNetwork;
    }
    // ---- read by the anime screen ----
    /** 1 when a chosen stream first offers the players (VLC, MX Player, the app's own). */
    @SerializedName("stream_player")
    @Expose
    private int streamPlayer;
    /**
     * Bound to "stream_player", a key separate from stream_source_dialog. The two ints can differ,
     * and setStreamPlayer writes only this one.
     */
    public int getStreamPlayer() {
        return streamPlayer;
    }

    // ---- read by My List (BrowseFragment) ----
    /** 1 when My List leaves out its live channels tab though live TV is on. */
    @SerializedName("streaming_tab_hidden")
    @Expose
    private int playerTabHidden;
    /**
     * The key is "streaming_tab_hidden", while the field, this getter and setPlayerTabHidden say
     * "player". Search by the key string to find where the server sets it.
     */
    public int getPlayerTabHidden() {
        return playerTabHidden;
    }

    // ---- read by the home screen ----
    /** 1 when the drawer shows the e-mail verification button (with e-mail verification on). */
    @SerializedName("show_verify_button")
    @Expose
    private int showVerifyButton;
    public int getShowVerifyButton() {
        return showVerifyButton;
    }
    /** 1 when unverified accounts may use the app without being asked to verify. */
    @SerializedName("allow_unverified")
    @Expose
    private int allowUnverified;
    public int getAllowUnverified() {
        return allowUnverified;
    }
    /** 1 when the home screen shows its languages row. */
    @SerializedName("languages_mode")
    @Expose
    private int languagesMode;
    public int getLanguagesMode() {
        return languagesMode;
    }
    /** 1 when the home screen shows its latest episodes rows (0 hides them). */
    @SerializedName("episodes_mode")
    @Expose
    private int episodesMode;
    public int getEpisodesMode() {
        // Only 1 is described above as showing the rows. Any other value, including 0 from an
        // absent key, is returned as is for the caller to interpret.
        return episodesMode;
    }
    /** 1 when the home screen shows its latest series row. */
    @SerializedName("news_mode")
    @Expose
    private int newsMode;
    public int getNewsMode() {
        return newsMode;
    }
    /** 1 when the home screen shows a row per genre, category and country. */
    @SerializedName("genre_mode")
    @Expose
    private int genreMode;
    public int getGenreMode() {
        return genreMode;
    }
    /** 1 when the home slider leaves out the featured live streams. */
    @SerializedName("featured_hidden")
    @Expose
    private int featuredHidden;
    public int getFeaturedHidden() {
        return featuredHidden;
    }
    /** 1 when the home screen hides its live streaming row. */
    @SerializedName("movies_mode")
    @Expose
    private int moviesMode;
    public int getMoviesMode() {
        return moviesMode;
    }
    /** 1 when the home slider turns its pages by itself. */
    @SerializedName("trending_mode")
    @Expose
    private int trendingMode;
    public int getTrendingMode() {
        return trendingMode;
    }
    /** 1 when the e-mail verification may be skipped (an unverified account is not asked). */
    @SerializedName("email_verification_skipped")
    @Expose
    private int emailVerificationSkipped;
    public int getEmailVerificationSkipped() {
        return emailVerificationSkipped;
    }
    /** 1 when the home screen keeps and shows the notifications received (the toolbar button, its receivers). */
    @SerializedName("notifications")
    @Expose
    private int notifications;
    /** 1 when the home rows show their items in the display mode without posters (ItemViewModel.item). */
    @SerializedName("feature_status")
    @Expose
    private int featureStatus;
    /** 1 when the home screen shows its live TV row. */
    @SerializedName("live_section")
    @Expose
    private int liveSection;
    /** 0 when the home screen has no continue-watching row. */
    @SerializedName("continue_watching")
    @Expose
    private int continueWatching;
    /** 1 when the continue-watching row is hidden though enabled. */
    @SerializedName("continue_watching_hidden")
    @Expose
    private int continueWatchingHidden;
    /** 1 when the home slider turns its pages every slidertimer seconds. */
    @SerializedName("slider_auto_scroll")
    @Expose
    private int sliderAutoScroll;
    /** The image at the top of the home screen's plans dialog. */
    @SerializedName("plans_image")
    @Expose
    private String plansImage;
    /**
     * The late home getters return their fields as stored. Each int is 0 and plansImage is null
     * until the key arrives or the matching setter below runs.
     */
    public int getNotifications() {
        return notifications;
    }
    public int getFeatureStatus() {
        return featureStatus;
    }
    public int getLiveSection() {
        return liveSection;
    }
    public int getContinueWatching() {
        return continueWatching;
    }
    /**
     * Independent of continue_watching: the two keys bind separately, so both can be 1 at once,
     * and callers combine them as they need.
     */
    public int getContinueWatchingHidden() {
        return continueWatchingHidden;
    }
    public int getSliderAutoScroll() {
        return sliderAutoScroll;
    }
    public String getPlansImage() {
        return plansImage;
    }
    // The home settings as ConfigStore.loadConfig restores them from what the splash screen stored.
    public void setShowVerifyButton(int showVerifyButton) {
        this.showVerifyButton = showVerifyButton;
    }
    /**
     * Each setter in this block writes exactly one field. For example, setAllowUnverified(1)
     * changes only getAllowUnverified and leaves emailVerificationSkipped as it was.
     */
    public void setAllowUnverified(int allowUnverified) {
        this.allowUnverified = allowUnverified;
    }
    public void setLanguagesMode(int languagesMode) {
        this.languagesMode = languagesMode;
    }
    public void setEpisodesMode(int episodesMode) {
        this.episodesMode = episodesMode;
    }
    public void setNewsMode(int newsMode) {
        this.newsMode = newsMode;
    }
    public void setGenreMode(int genreMode) {
        this.genreMode = genreMode;
    }
    public void setFeaturedHidden(int featuredHidden) {
        this.featuredHidden = featuredHidden;
    }
    public void setMoviesMode(int moviesMode) {
        this.moviesMode = moviesMode;
    }
    public void setTrendingMode(int trendingMode) {
        this.trendingMode = trendingMode;
    }
    /**
     * Writes only the field behind getEmailVerificationSkipped. allow_unverified and email_verify
     * keep their own values.
     */
    public void setEmailVerificationSkipped(int emailVerificationSkipped) {
        this.emailVerificationSkipped = emailVerificationSkipped;
    }
    public void setNotifications(int notifications) {
        this.notifications = notifications;
    }
    public void setFeatureStatus(int featureStatus) {
        this.featureStatus = featureStatus;
    }
    public void setLiveSection(int liveSection) {
        this.liveSection = liveSection;
    }
    public void setContinueWatching(int continueWatching) {
        this.continueWatching = continueWatching;
    }
    public void setContinueWatchingHidden(int continueWatchingHidden) {
        this.continueWatchingHidden = continueWatchingHidden;
    }
    public void setSliderAutoScroll(int sliderAutoScroll) {
        this.sliderAutoScroll = sliderAutoScroll;
    }
    /**
     * Stores the image reference as given, null included. getPlansImage returns the same String.
     */
    public void setPlansImage(String plansImage) {
        this.plansImage = plansImage;
    }
    /**
     * The setters from here cover the fields added for the detail and list screens, so an instance
     * restored from storage can carry them as well as what Gson reads.
     */
    public void setBlurMode(int blurMode) {
        this.blurMode = blurMode;
    }

    public void setDownloadOptions(int downloadOptions) {
        this.downloadOptions = downloadOptions;
    }

    public void setEnableExtraSection(int enableExtraSection) {
        this.enableExtraSection = enableExtraSection;
    }

    public void setEnableLoaderState(int enableLoaderState) {
        this.enableLoaderState = enableLoaderState;
    }

    public void setHidePlayButtons(int hidePlayButtons) {
        this.hidePlayButtons = hidePlayButtons;
    }

    public void setPlayerTabHidden(int playerTabHidden) {
        this.playerTabHidden = playerTabHidden;
    }

    public void setResumeDisabled(int resumeDisabled) {
        this.resumeDisabled = resumeDisabled;
    }

    public void setStreamPlayer(int streamPlayer) {
        this.streamPlayer = streamPlayer;
    }

    /**
     * Changes all four getters that read streamSourceDialog: getStreamSourceDialog, getPlayerMode,
     * getExternalPlayerMode and getDefaultPlayer.
     */
    public void setStreamSourceDialog(int streamSourceDialog) {
        this.streamSourceDialog = streamSourceDialog;
    }

    /**
     * Writes the field bound to "appodeal_app_key", which getAppodealKey returns.
     */
    public void setAppodealKey(String appodealKey) {
        this.appodealKey = appodealKey;
    }

    /**
     * Writes only the secondary rewarded id. wortiseRewardUnitId is set through
     * setWortiseRewardUnitId.
     */
    public void setWortiseRewardedUnitIdSecondary(String wortiseRewardedUnitIdSecondary) {
        this.wortiseRewardedUnitIdSecondary = wortiseRewardedUnitIdSecondary;
    }
}
