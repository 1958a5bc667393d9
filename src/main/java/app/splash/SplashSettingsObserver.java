/*
 * Takes the app settings object from an RxJava stream, copies its fields one by one into the
 * activity's shared preferences editor under fixed string keys, and then starts the ads request
 * whose result goes to VastConfigObserver. When the stream completes, it makes the saved language
 * the default locale and the resources configuration, switches the typeface for the plain Turkish
 * setting, schedules the activity's next step after the activity's delay, and hides the progress
 * view. On a stream error it only shows a short toast; under the Observer contract onComplete then
 * never runs, so the locale setup and the delayed step are skipped.
 */
package app.splash;

import app.config.AppConfig;
import od.ConfigStore;
import app.ui.Constants;
import app.ui.TypefaceUtil;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.applovin.impl.sdk.h0_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.quarario.library.SC;

import io.reactivex.Observer;

import java.util.Locale;

/**
 * Keeps no state of its own beyond the activity; every callback reads and writes through that
 * activity's preferences helper, presenter, resources, binding and delay.
 */
public final class SplashSettingsObserver implements Observer {

    /**
     * The activity whose fields the callbacks use; the final reference is held for as long as this
     * observer is.
     */
    public final SplashActivity activity;

    public SplashSettingsObserver(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * The Disposable is not stored, so this observer has no handle to cancel the stream it is
     * subscribed to.
     */
    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        // The raw Observer type hands over an Object, so an emitted item that is not an AppConfig
        // throws ClassCastException here, before any key is stored.
        AppConfig item = (AppConfig) o;
        ConfigStore store = activity.preferencesHelper;
        String latestVersion = item.getLatestVersion();
        // All writes below go through this one editor taken from the store, so each put queues on
        // that shared editor and each commit flushes whatever is pending on it at that moment.
        SharedPreferences.Editor editor = store.editor;

        // These key strings are the names readers look up, so changing one stores the value under
        // a new entry and leaves the old value behind. Where a key is written more than once
        // below, the last put wins.
        editor.putString("latestVersion", latestVersion).commit();
        // Each commit writes the pending edits synchronously on the calling thread and returns a
        // success flag that is not checked here; the end state matches a single commit at the end,
        // with one storage write per line.
        editor.putString("app_name", item.getAppName()).commit();
        // Flag-like settings are stored with putInt, so readers must use getInt for these keys;
        // SharedPreferences throws ClassCastException when a key is read as a different type than
        // it was stored with.
        editor.putInt("facebook_show_interstitial", item.getFacebookShowInterstitial()).commit();
        editor.putInt("ad_show_interstitial", item.getAdShowInterstitial()).commit();
        editor.putInt("ad_interstitial", item.getAdInterstitial()).commit();
        editor.putString("ad_unit_id_interstitial", item.getAdUnitIdInterstitial()).commit();
        editor.putInt("ad_banner", item.getAdBanner()).commit();
        editor.putString("ad_unit_id_banner", item.getAdUnitIdBanner()).commit();
        // Key and value are kept encoded and revealed before storing
        String hiddenKey = SC.b(Constants.encryptedKey);
        // tokenKey holds the raw constant, which is passed through SC.b twice: here to form the
        // value under hiddenKey, and later, at the publicText write, to form a key name.
        String tokenKey = Constants.encryptedToken;
        editor.putString(hiddenKey, SC.b(tokenKey)).commit();

        editor.putString("tmdb_api_key", item.getTmdbApiKey()).commit();
        editor.putString("privacy_policy", item.getPrivacyPolicy()).commit();
        editor.putInt("autosubstitles", item.getAutoSubstitles()).commit();
        editor.putInt("anime", item.getAnime()).commit();
        // Repeats the latestVersion key written first in this method, taking it from the same
        // getter again.
        editor.putString("latestVersion", item.getLatestVersion()).commit();
        editor.putString("update_title", item.getUpdateTitle()).commit();
        editor.putString("releaseNotes", item.getReleaseNotes()).commit();
        // The settings URL is stored under the key data1, so any reader must look it up by that
        // exact name.
        editor.putString("data1", item.getUrl()).commit();
        editor.putString("clientid", item.getPaypalClientId()).commit();
        editor.putString("paypal_amount", item.getPaypalAmount()).commit();
        editor.putInt("featured_home_numbers", item.getFeaturedHomeNumbers()).commit();
        editor.putString("app_url_android", item.getAppUrlAndroid()).commit();
        editor.putString("imdb_cover_path", item.getImdbCoverPath()).commit();
        editor.putInt("ads", item.getAds_Player()).commit();
        editor.putInt("ad_face_audience_interstitial", item.getAdFaceAudienceInterstitial()).commit();
        editor.putString("ad_unit_id_facebook_interstitial_audience", item.getAdUnitIdFacebookInterstitialAudience()).commit();
        // This key is written again further down from the Appodeal rewarded getter, so the value
        // put on this line does not remain once the method returns.
        editor.putString("ad_unit_id__appodeal_rewarded", item.getAdUnitIdAppodealInterstitialAudience()).commit();
        editor.putString("ad_unit_id_appodeal_banner_audience", item.getAdUnitIdAppodealBannerAudience()).commit();
        editor.putInt("ad_face_audience_banner", item.getAdFaceAudienceBanner()).commit();
        editor.putString("ad_unit_id_facebook_banner_audience", item.getAdUnitIdFacebookBannerAudience()).commit();
        editor.putString("default_network", item.getDefaultNetwork()).commit();
        editor.putString("default_network_player", item.getDefaultNetworkPlayer()).commit();
        editor.putString("startapp_id", item.getStartappId()).commit();
        editor.putString("ad_unit_id_rewarded", item.getAdUnitIdRewarded()).commit();
        editor.putString("ad_unit_id__facebook_rewarded", item.getAdUnitIdFacebookRewarded()).commit();
        editor.putString("unity_game_id", item.getUnityGameId()).commit();
        editor.putInt("wach_ads_to_unlock", item.getWachAdsToUnlock()).commit();
        editor.putInt("wach_ads_to_unlock_player", item.getWachAdsToUnlockPlayer()).commit();
        editor.putString("custom_message", item.getCustomMessage()).commit();
        editor.putInt("enable_custom_message", item.getEnableCustomMessage()).commit();
        editor.putString("stripe_publishable_key", item.getStripePublishableKey()).commit();
        // The payment secret key stays with the server: none is kept on the device.
        editor.remove("stripe_secret_key").commit();
        // Replaces the value put under this same key earlier from the interstitial-audience
        // getter; after the method the key holds getAdUnitIdAppodealRewarded's value.
        editor.putString("ad_unit_id__appodeal_rewarded", item.getAdUnitIdAppodealRewarded()).commit();
        editor.putInt("appodeal_banner", item.getAppodealBanner()).commit();
        editor.putInt("download_premuim_only", item.getDownloadPremuimOnly()).commit();
        editor.putInt("next_episode_timer", item.getNextEpisodeTimer()).commit();
        editor.putString("facebook", item.getFacebookUrl()).commit();
        editor.putString("twitter", item.getTwitterUrl()).commit();
        editor.putString("instagram", item.getInstagramUrl()).commit();
        editor.putString("youtube", item.getTelegramUrl()).commit();
        editor.putInt("server_dialog_selection", item.getServerDialogSelection()).commit();
        // The same SC.b call on the same constant that produced the value stored under hiddenKey
        // above now produces the key, and publicText is stored under it.
        editor.putString(SC.b(tokenKey), item.publicText).commit();
        editor.putInt("ad_unit_id_native", item.getAppodealInterstitial()).commit();
        editor.putInt("appodeal_show_interstitial", item.getAppodealShowInterstitial()).commit();
        editor.putInt("ad_unit_id_native_enable", item.getAdUnitIdNativeEnable()).commit();
        editor.putString("admob_native_ads", item.getAdUnitIdNative()).commit();
        editor.putString("paypal_currency", item.getPaypalCurrency()).commit();
        editor.putString("default_payment", item.getDefaultPayment()).commit();
        // Custom banner settings repeat one pattern: an int enable flag, an image string and a
        // link string. The unsuffixed trio here comes first, followed by slots suffixed 1 through
        // 12, thirteen in all; adding a slot means adding all three keys with the new suffix.
        editor.putInt("enable_custom_banner", item.getEnableCustomBanner()).commit();
        editor.putString("custom_banner_image", item.getCustomBannerImage()).commit();
        editor.putString("custom_banner_image_link", item.getCustomBannerImageLink()).commit();
        editor.putInt("enable_custom_banner_1", item.getEnableCustomBanner1()).commit();
        editor.putString("custom_banner_image_1", item.getCustomBannerImage1()).commit();
        editor.putString("custom_banner_image_link_1", item.getCustomBannerImageLink1()).commit();
        editor.putInt("enable_custom_banner_2", item.getEnableCustomBanner2()).commit();
        editor.putString("custom_banner_image_2", item.getCustomBannerImage2()).commit();
        editor.putString("custom_banner_image_link_2", item.getCustomBannerImageLink2()).commit();
        editor.putInt("enable_custom_banner_3", item.getEnableCustomBanner3()).commit();
        editor.putString("custom_banner_image_3", item.getCustomBannerImage3()).commit();
        editor.putString("custom_banner_image_link_3", item.getCustomBannerImageLink3()).commit();
        editor.putInt("enable_custom_banner_4", item.getEnableCustomBanner4()).commit();
        editor.putString("custom_banner_image_4", item.getCustomBannerImage4()).commit();
        editor.putString("custom_banner_image_link_4", item.getCustomBannerImageLink4()).commit();
        editor.putInt("enable_custom_banner_5", item.getEnableCustomBanner5()).commit();
        editor.putString("custom_banner_image_5", item.getCustomBannerImage5()).commit();

        editor.putString("custom_banner_image_link_5", item.getCustomBannerImageLink5()).commit();

        editor.putInt("enable_custom_banner_6", item.getEnableCustomBanner6()).commit();
        editor.putString("custom_banner_image_6", item.getCustomBannerImage6()).commit();
        editor.putString("custom_banner_image_link_6", item.getCustomBannerImageLink6()).commit();
        editor.putInt("enable_custom_banner_7", item.getEnableCustomBanner7()).commit();
        editor.putString("custom_banner_image_7", item.getCustomBannerImage7()).commit();
        editor.putString("custom_banner_image_link_7", item.getCustomBannerImageLink7()).commit();
        editor.putInt("enable_custom_banner_8", item.getEnableCustomBanner8()).commit();
        editor.putString("custom_banner_image_8", item.getCustomBannerImage8()).commit();
        editor.putString("custom_banner_image_link_8", item.getCustomBannerImageLink8()).commit();
        editor.putInt("enable_custom_banner_9", item.getEnableCustomBanner9()).commit();
        editor.putString("custom_banner_image_9", item.getCustomBannerImage9()).commit();
        editor.putString("custom_banner_image_link_9", item.getCustomBannerImageLink9()).commit();
        editor.putInt("enable_custom_banner_10", item.getEnableCustomBanner10()).commit();
        editor.putString("custom_banner_image_10", item.getCustomBannerImage10()).commit();
        editor.putString("custom_banner_image_link_10", item.getCustomBannerImageLink10()).commit();
        editor.putInt("enable_custom_banner_11", item.getEnableCustomBanner11()).commit();
        editor.putString("custom_banner_image_11", item.getCustomBannerImage11()).commit();
        editor.putString("custom_banner_image_link_11", item.getCustomBannerImageLink11()).commit();
        editor.putInt("enable_custom_banner_12", item.getEnableCustomBanner12()).commit();
        editor.putString("custom_banner_image_12", item.getCustomBannerImage12()).commit();
        editor.putString("custom_banner_image_link_12", item.getCustomBannerImageLink12()).commit();

        // Maintenance settings are stored as a message string plus an int flag, under the key
        // spellings written here, which readers must match exactly.
        editor.putString("mantenance_mode_message", item.getMantenanceModeMessage()).commit();
        editor.putInt("mantenance_mode", item.getMantenanceMode()).commit();
        editor.putString("splash_image", item.getSplashImage()).commit();

        editor.putString("default_youtube_quality", item.getDefaultYoutubeQuality()).commit();
        editor.putInt("allow_adm", item.getAllowAdm()).commit();
        editor.putString("default_downloads_options", item.getDefaultDownloadsOptions()).commit();

        editor.putInt("startapp_banner", item.getStartappBanner()).commit();
        editor.putInt("startapp_interstitial", item.getStartappInterstitial()).commit();
        editor.putInt("vlc", item.getEnableVlc()).commit();
        editor.putInt("resume_offline", item.getResumeOffline()).commit();
        editor.putInt("enable_pinned", item.getEnablePinned()).commit();

        editor.putInt("enable_upcoming", item.getEnableUpcoming()).commit();
        editor.putInt("enable_previews", item.getEnablePreviews()).commit();
        // The user agent string is stored here and put once more a few lines below from the same
        // getter.
        editor.putString("user_agent", item.getUserAgent()).commit();
        editor.putInt("unityads_banner", item.getUnityAdsBanner()).commit();
        editor.putInt("unityads_interstitial", item.getUnityAdsInterstitial()).commit();
        editor.putInt("streaming", item.getStreaming()).commit();
        editor.putInt("enable_banner_bottom", item.getEnableBannerBottom()).commit();
        // A second put of user_agent from the same getter, so the stored entry ends with the value
        // fetched here.
        editor.putString("user_agent", item.getUserAgent()).commit();
        editor.putInt("ad_face_audience_native", item.getAdFaceAudienceNative()).commit();
        editor.putString("ad_unit_id_facebook_native_audience", item.getAdUnitIdFacebookNativeAudience()).commit();
        editor.putString("default_media_placeholder_path", item.getDefaultMediaPlaceholderPath()).commit();
        editor.putInt("enable_webview", item.getEnableWebview()).commit();
        editor.putInt("leftnavbar", item.getLeftnavbar()).commit();
        editor.putInt("favoriteonline", item.getFavoriteOnline()).commit();
        editor.putString("default_trailer_default", item.getDefaultTrailerDefault()).commit();
        editor.putInt("notification_separated", item.getNotificationSeparated()).commit();
        editor.putString("app_packagename", item.getAppPackageName()).commit();
        editor.putString("default_cast_option", item.getDefaultCastOption()).commit();
        editor.putInt("separate_download", item.getSeparateDownload()).commit();
        editor.putInt("enable_media_download", item.getEnableDownload()).commit();
        editor.putInt("vpn", item.getVpn()).commit();
        editor.putInt("root_detection", item.getRootDetection()).commit();
        editor.putInt("notification_style", item.getNotificationStyle()).commit();
        editor.putInt("appnext_banner", item.getAppnextBanner()).commit();
        // This int is overwritten later in the method under the same key, so the Appnext
        // interstitial value put here does not remain.
        editor.putInt("appnext_interstitial", item.getAppnextInterstitial()).commit();
        editor.putString("appnext_placementid", item.getAppnextPlacementId()).commit();
        editor.putInt("livetv_multi_servers", item.getLivetvMultiServers()).commit();
        editor.putInt("force_login", item.getForceLogin()).commit();
        editor.putInt("suggest_auth", item.getSuggestAuth()).commit();
        editor.putInt("networks", item.getNetworks()).commit();
        editor.putString("webview_link", item.getWebviewLink()).commit();
        editor.putString("vungle_appid", item.getVungleAppid()).commit();
        editor.putInt("vungle_interstitial", item.getVungleBanner()).commit();
        // appnext_interstitial was set earlier from the Appnext getter; this put replaces it, so
        // after the method the key holds getVungleInterstitial's value. Both writes use putInt, so
        // the stored type stays int.
        editor.putInt("appnext_interstitial", item.getVungleInterstitial()).commit();
        editor.putString("vungle_interstitial_placement_name", item.getVungleInterstitialPlacementName()).commit();
        editor.putString("vungle_banner_placement_name", item.getVungleBannerPlacementName()).commit();
        editor.putString("vungle_reward_placement_name", item.getVungleRewardPlacementName()).commit();
        editor.putInt("enable_networks", item.getFlagSecure()).commit();
        editor.putInt("email_verify", item.getEmailVerify()).commit();
        editor.putInt("force_update", item.getForceUpdate()).commit();
        editor.putString("hxfile_api_key", item.getHxfileApiKey()).commit();
        editor.putInt("unity_show", item.getUnityShow()).commit();
        editor.putInt("season_style", item.getSeasonStyle()).commit();
        // This key is written again further down from getApplovinNative, so the value put on this
        // line does not remain.
        editor.putInt("applovin_banner", item.getApplovinBanner()).commit();
        editor.putInt("applovin_interstitial", item.getApplovinInterstitial()).commit();
        editor.putString("applovin_banner_unitid", item.getApplovinBannerUnitid()).commit();
        editor.putString("applovin_interstitial_unitid", item.getApplovinInterstitialUnitid()).commit();
        editor.putString("applovin_reward_unitid", item.getApplovinRewardUnitid()).commit();
        editor.putInt("applovin_interstitial_show", item.getApplovinInterstitialShow()).commit();
        editor.putInt("vungle_interstitial_show", item.getVungleInterstitialShow()).commit();
        editor.putInt("appnext_interstitial_show", item.getAppnextInterstitialShow()).commit();
        editor.putString("unity_banner_placement_id", item.getUnityRewardPlacementId()).commit();
        editor.putString("unity_interstitial_placement_id", item.getUnityBannerPlacementId()).commit();
        editor.putString("unity_reward_placement_id", item.getUnityInterstitialPlacementId()).commit();
        editor.putInt("force_password_access", item.getForcePasswordAccess()).commit();
        editor.putInt("force_inappupdate", item.getForceInappUpdate()).commit();
        editor.putString("default_layout_networks", item.getDefaultLayoutNetworks()).commit();
        editor.putString("ironsource_app_key", item.getIronsourceAppKey()).commit();
        editor.putInt("ironsource_interstitial", item.getIronsourceInterstitial()).commit();
        editor.putInt("ironsource_banner", item.getIronsourceBanner()).commit();
        editor.putString("ironsource_banner_placement_name", item.getIronsourceBannerPlacementName()).commit();
        editor.putString("ironsource_interstitial_placement_name", item.getIronsourceInterstitialPlacementName()).commit();
        editor.putString("ironsource_reward_placement_name", item.getIronsourceRewardPlacementName()).commit();
        editor.putInt("ironsource_interstitial_show", item.getIronsourceInterstitialShow()).commit();
        editor.putInt("enable_comment", item.getEnableComments()).commit();
        // Overwrites applovin_banner, set earlier from getApplovinBanner; readers of that key get
        // this native value once onNext returns.
        editor.putInt("applovin_banner", item.getApplovinNative()).commit();
        editor.putString("applovin_native_unitid", item.getApplovinNativeUnitId()).commit();
        // Repeats the enable_comment write from a few lines up with the same getter.
        editor.putInt("enable_comment", item.getEnableComments()).commit();
        editor.putString("default_substitle_option", item.getDefaultSubstitleOption()).commit();
        editor.putInt("enable_player_inter", item.getEnablePlayerInter()).commit();
        editor.putInt("discover_style", item.getDiscoverStyle()).commit();
        editor.putInt("library_style", item.getLibraryStyle()).commit();
        editor.putInt("phone_verification", item.getPhoneVerification()).commit();
        editor.putInt("profile_selection", item.getProfileSelection()).commit();
        editor.putInt("trustAllCerts", item.getProfileSelection()).commit();
        editor.putInt("device_management", item.getDeviceManagement()).commit();
        editor.putInt("internallangs", item.getInternalLangs()).commit();
        editor.putInt("searchhistory", item.getSearchHistory()).commit();
        editor.putInt("forwatchbyauth", item.getForceWatchByAuth()).commit();
        editor.putInt("safemode", item.getSafeMode()).commit();
        editor.putInt("enable_watchinyourlang", item.getEnableWatchInYourLang()).commit();
        editor.putInt("mergesubs", item.getMergeSubs()).commit();
        editor.putString("wortise_appid", item.getWortiseAppId()).commit();
        editor.putInt("wortise_interstitial", item.getWortiseInterstitial()).commit();
        editor.putString("wortise_banner", item.getWortisePlacementUnitId()).commit();
        editor.putInt("wortise_interstitial_show", item.getWortiseInterstitialShow()).commit();
        editor.putInt("wortise_banner_enable", item.getWortiseBannerEnable()).commit();
        editor.putString("wortise_banner_unitid", item.getWortiseBannerUnitId()).commit();
        editor.putString("wortise_reward_unitid", item.getWortiseRewardUnitId()).commit();
        editor.putInt("enablelangsinservers", item.getEnableLangsInServers()).commit();
        editor.putInt("enablesociallogins", item.getEnableSocialLogins()).commit();
        // The device management limit is stored as an int next to the device_management flag
        // stored earlier, each under its own key.
        editor.putInt("device_management_limit", item.getDeviceManagementLimit()).commit();
        editor.putInt("enabledynamicslider", item.getEnabledynamicslider()).commit();
        editor.putInt("slidertimer", item.getSliderTimer()).commit();
        editor.putInt("profile_selection_limit", item.getGetProfileSelectionLimit()).commit();
        editor.putInt("enablelayoutchange", item.getEnableLayoutChange()).commit();
        editor.putInt("enable_shadows", item.getEnableShadows()).commit();
        editor.putInt("enablecustomcontent", item.getEnableCustomContent()).commit();
        editor.putInt("enablecustomcontentgenre", item.getDisableLogin()).commit();
        editor.putInt("vidsrc", item.getVidsrc()).commit();
        editor.putInt("enable_collections", item.getEnableCollections()).commit();
        editor.putString("default_notification", item.getDefaultNotification()).commit();
        editor.putInt("fore_api_auth", item.getEnableCollections()).commit();
        editor.putInt("m3uplaylist", item.getM3uPlaylist()).commit();
        editor.putString("m3uplaylistpath", item.getM3uPlaylistPath()).commit();
        editor.putInt("notification_counter", item.getNotificationCounter()).commit();
        editor.putInt("allow_unverified", item.getAllowUnverified()).commit();
        editor.putInt("continue_watching", item.getContinueWatching()).commit();
        editor.putInt("continue_watching_hidden", item.getContinueWatchingHidden()).commit();
        editor.putInt("email_verification_skipped", item.getEmailVerificationSkipped()).commit();
        editor.putInt("episodes_mode", item.getEpisodesMode()).commit();
        editor.putInt("feature_status", item.getFeatureStatus()).commit();
        editor.putInt("featured_hidden", item.getFeaturedHidden()).commit();
        editor.putInt("genre_mode", item.getGenreMode()).commit();
        editor.putInt("languages_mode", item.getLanguagesMode()).commit();
        editor.putInt("live_section", item.getLiveSection()).commit();
        editor.putInt("movies_mode", item.getMoviesMode()).commit();
        editor.putInt("news_mode", item.getNewsMode()).commit();
        editor.putInt("notifications", item.getNotifications()).commit();
        editor.putString("plans_image", item.getPlansImage()).commit();
        editor.putInt("show_verify_button", item.getShowVerifyButton()).commit();
        editor.putInt("slider_auto_scroll", item.getSliderAutoScroll()).commit();
        editor.putInt("trending_mode", item.getTrendingMode()).commit();
        editor.putInt("blur_mode", item.getBlurMode()).commit();
        editor.putInt("download_options", item.getDownloadOptions()).commit();
        editor.putInt("enable_extra_section", item.getEnableExtraSection()).commit();
        editor.putInt("enable_loader_state", item.getEnableLoaderState()).commit();
        editor.putInt("hide_play_buttons", item.getHidePlayButtons()).commit();
        editor.putInt("streaming_tab_hidden", item.getPlayerTabHidden()).commit();
        editor.putInt("resume_disabled", item.getResumeDisabled()).commit();
        editor.putInt("stream_player", item.getStreamPlayer()).commit();
        editor.putInt("stream_source_dialog", item.getStreamSourceDialog()).commit();
        editor.putString("appodeal_app_key", item.getAppodealKey()).commit();
        // This is the last settings write; everything above is committed before the ads request
        // below starts.
        editor.putString("wortise_reward_unitid_secondary", item.getWortiseRewardedUnitIdSecondary()).commit();


        // Runs only after every settings key above has been committed, so the ads handling can
        // read them. The request runs on the io scheduler and its result reaches
        // VastConfigObserver on the main thread; nothing here waits for it, so it arrives
        // independently of the delayed step posted in onComplete.
        activity.presenter.api.getAds()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VastConfigObserver(activity));
    }

    @Override
    public final void onError(Throwable e) {
        // Only a toast is shown; no settings are written here, and because onComplete does not
        // follow an error, the progress view stays visible and the delayed step is never posted.
        Toast.makeText(activity, activity.getString(R.string.error_loading_app_settings), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
        // Defaults to tr when no selectedLanguage is saved, so a first launch with nothing stored
        // takes the Turkish branch.
        String selectedLanguage = this.activity.preferences.getString("selectedLanguage", "tr");
        Locale myLocale;
        // Only these exact strings map to a language-and-country pair: tr and tr-TR both give
        // tr_TR, az and az-AZ give az_AZ. Any other value, such as en, becomes a language-only
        // Locale; a tag such as en-US is passed whole as the language with no country split off.
        if (selectedLanguage.equals("tr") || selectedLanguage.equals("tr-TR")) {
            myLocale = new Locale("tr", "TR");
        } else if (selectedLanguage.equals("az") || selectedLanguage.equals("az-AZ")) {
            myLocale = new Locale("az", "AZ");
        } else {
            myLocale = new Locale(selectedLanguage);
        }

        // The process-wide default locale is set first, so code calling Locale.getDefault after
        // this point sees the chosen language.
        Locale.setDefault(myLocale);
        // A fresh Configuration carrying only the chosen locale is applied with the current
        // display metrics, so resources looked up through this Resources object afterwards resolve
        // for that language.
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.setLocale(myLocale);
        Resources resources = activity.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        // Reads the stored value again and compares it with plain tr only, so tr-TR gets the
        // Turkish locale above but not this typeface, while an absent value counts as tr and does
        // get it.
        if (activity.preferences.getString("selectedLanguage", "tr").equals("tr")) {
            // The font is loaded from the app's assets at font/cairo.ttf and kept in the static
            // TypefaceUtil field before being applied to the window's decor view tree.
            TypefaceUtil.typeface = Typeface.createFromAsset(this.activity.getAssets(), "font/cairo.ttf");
            TypefaceUtil.applyTypeface((ViewGroup) this.activity.getWindow().getDecorView());
        }

        // The next step is posted to the main looper and runs after activity.delayMillis
        // milliseconds; the progress view below is hidden at once, before that step runs.
        new Handler(Looper.getMainLooper()).postDelayed(new h0_2(this.activity, 6), this.activity.delayMillis);
        this.activity.binding.progress.setVisibility(View.GONE);
    }
}
