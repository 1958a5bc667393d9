/*
 * Maps a flat set of SharedPreferences entries onto an AppConfig object, and erases those entries
 * again. The caller must assign prefs and editor before loadConfig, getSettings or clearConfig
 * runs, because neither constructor sets them; otherwise the first preference call throws
 * NullPointerException. loadConfig builds a new AppConfig on every call by reading one preference
 * per setting, falling back to a default when the entry is absent, and getSettings delegates to
 * it. clearConfig removes entries through editor and commits each removal, so a later loadConfig
 * returns the defaults for the removed names. Nothing is cached between calls; the preference file
 * is the only state the methods share.
 */
package od;

import android.content.SharedPreferences;

import app.ui.EncodedStrings;
import com.seldelio.plus.R;
import com.quarario.library.SC;
import app.config.AppConfig;

public final class ConfigStore {
        /**
         * Source of every read in loadConfig. It stays null until the caller assigns it, since
         * both constructors have empty bodies.
         */
        public SharedPreferences prefs;
        /**
         * Used only by clearConfig. Its removals change what loadConfig returns only when the
         * editor was obtained from the same preference file as prefs.
         */
        public SharedPreferences.Editor editor;

        /**
         * Leaves prefs and editor null, so both must be assigned before any method is called.
         */
        public ConfigStore() {}

        /**
         * Reads each entry with a typed getter: getInt for switches, counts and modes, and
         * getString for identifiers, texts and links. An absent entry yields the getter's second
         * argument. An entry stored under the same name with a different type makes the getter
         * throw ClassCastException, so anything that writes these names must keep each one's type.
         * The result is a new object on every call, so a caller can change it without affecting
         * later loads.
         */
        public final AppConfig loadConfig() {
            AppConfig config = new AppConfig();
            // With no stored value the version reads as the text "6.0", which is also what callers
            // see right after clearConfig.
            config.setLatestVersion(prefs.getString("latestVersion", "6.0"));
            // A null default means callers get null, not an empty string, when the entry was never
            // written.
            config.setAppName(prefs.getString("app_name", null));
            config.setFacebookShowInterstitial(prefs.getInt("facebook_show_interstitial", 0));
            config.setAdShowInterstitial(prefs.getInt("ad_show_interstitial", 0));
            config.setAdInterstitial(prefs.getInt("ad_interstitial", 0));
            // Placeholder-looking defaults like this one come back as ordinary strings when the
            // entry is absent, so callers receive that literal text rather than null.
            config.setAdUnitIdInterstitial(prefs.getString("ad_unit_id_interstitial", "YOUR_ADMOB_INTERSTITIAL_ID"));
            config.setAdBanner(prefs.getInt("ad_banner", 0));
            config.setAdUnitIdBanner(prefs.getString("ad_unit_id_banner", "YOUR_ADMOB_BANNER_ID"));
            // Khóa và giá trị mặc định được giải mã qua QuaraRio
            config.setPurchaseKey(prefs.getString(SC.b(EncodedStrings.encodedKey), SC.b(EncodedStrings.encodedDefault)));
            config.setTmdbApiKey(prefs.getString("tmdb_api_key", null));
            config.setPrivacyPolicy(prefs.getString("privacy_policy", null));
            // One of the few int entries whose default is 1 instead of 0, so with an empty store
            // this setting starts at 1.
            config.setAutoSubstitles(prefs.getInt("autosubstitles", 1));
            // Filled from the entry named "data1". A writer must store the value under that exact
            // name for it to reach setUrl.
            config.setUrl(prefs.getString("data1", null));
            config.setPaypalClientId(prefs.getString("clientid", null));
            config.setPaypalAmount(prefs.getString("paypal_amount", null));
            // Falls back to a fixed web address, so the value is non-null whenever the entry is
            // absent.
            config.setAppUrlAndroid(prefs.getString("app_url_android", "https://google.com/"));
            // A count that starts at 0 when unset, the same default the switches use.
            config.setFeaturedHomeNumbers(prefs.getInt("featured_home_numbers", 0));
            config.setUpdateTitle(prefs.getString("update_title", null));
            config.setReleaseNotes(prefs.getString("releaseNotes", null));
            config.setImdbCoverPath(prefs.getString("imdb_cover_path", null));
            // Filled from the short entry name "ads", which clearConfig also removes under that
            // name.
            config.setAdsPlayer(prefs.getInt("ads", 0));
            config.setAnime(prefs.getInt("anime", 0));
            config.setAdFaceAudienceInterstitial(prefs.getInt("ad_face_audience_interstitial", 0));
            config.setAdFaceAudienceBanner(prefs.getInt("ad_face_audience_banner", 0));
            config.setAdUnitIdFacebookBannerAudience(prefs.getString("ad_unit_id_facebook_banner_audience", null));
            config.setAdUnitIdFacebookInterstitialAudience(prefs.getString("ad_unit_id_facebook_interstitial_audience", null));
            config.setDefaultNetwork(prefs.getString("default_network", null));
            config.setDefaultNetworkPlayer(prefs.getString("default_network_player", null));
            config.setStartappId(prefs.getString("startapp_id", null));
            config.setAdUnitIdRewarded(prefs.getString("ad_unit_id_rewarded", "YOUR_ADMOB_REWARDED_ID"));
            config.setAdUnitIdFacebookRewarded(prefs.getString("ad_unit_id__facebook_rewarded", null));
            // The default is a string of digits, not an int, so the stored entry must have been
            // written with putString; a value written with putInt would make getString throw.
            config.setUnityGameId(prefs.getString("unity_game_id", "111111"));
            config.setWachAdsToUnlock(prefs.getInt("wach_ads_to_unlock", 0));
            config.setWachAdsToUnlockPlayer(prefs.getInt("wach_ads_to_unlock_player", 0));
            config.setCustomMessage(prefs.getString("custom_message", null));
            config.setEnableCustomMessage(prefs.getInt("enable_custom_message", 0));
            config.setStripePublishableKey(prefs.getString("stripe_publishable_key", null));
            config.setStripeSecretKey(prefs.getString("stripe_secret_key", null));
            config.setAdUnitIdAppodealRewarded(prefs.getString("ad_unit_id__appodeal_rewarded", "appodeal"));
            config.setDownloadPremuimOnly(prefs.getInt("download_premuim_only", 0));
            // Starts at 0 when the entry is missing, like the other int timers and switches in
            // this method.
            config.setNextEpisodeTimer(prefs.getInt("next_episode_timer", 0));
            config.setAppodealBanner(prefs.getInt("appodeal_banner", 0));
            config.setFacebookUrl(prefs.getString("facebook", null));
            config.setTwitterUrl(prefs.getString("twitter", null));
            config.setInstagramUrl(prefs.getString("instagram", null));
            config.setTelegramUrl(prefs.getString("youtube", null));
            config.setServerDialogSelection(prefs.getInt("server_dialog_selection", 0));
            // The decoded text from encodedDefault is computed once here and reused on the next
            // line as the fallback.
            String defaultPublicText = SC.b(EncodedStrings.encodedDefault);
            // The same decoded text is both the preference name and the fallback. So when nothing
            // is stored under that name, the result equals the name itself.
            String savedPublicText = prefs.getString(SC.b(EncodedStrings.encodedDefault), defaultPublicText);
            // Written straight into the public field; no setter is involved for this value.
            config.publicText = savedPublicText;
            config.setAppodealShowInterstitial(prefs.getInt("appodeal_show_interstitial", 0));
            config.setAppodealInterstitial(prefs.getInt("ad_unit_id_native", 0));
            config.setAdUnitIdNativeEnable(prefs.getInt("ad_unit_id_native_enable", 0));
            config.setAdUnitIdNative(prefs.getString("admob_native_ads", null));
            config.setPaypalCurrency(prefs.getString("paypal_currency", null));
            config.setDefaultPayment(prefs.getString("default_payment", null));
            // The unnumbered banner and banners 1 to 12 each use three entries: an int switch, an
            // image string and a link string. Their names differ only in the suffix. For example,
            // slot 3 reads enable_custom_banner_3, custom_banner_image_3 and
            // custom_banner_image_link_3. A switch of 0 with null image and link is what an empty
            // store produces for every slot.
            config.setEnableCustomBanner(prefs.getInt("enable_custom_banner", 0));
            config.setCustomBannerImage(prefs.getString("custom_banner_image", null));
            config.setCustomBannerImageLink(prefs.getString("custom_banner_image_link", null));
            config.setEnableCustomBanner1(prefs.getInt("enable_custom_banner_1", 0));
            config.setCustomBannerImage1(prefs.getString("custom_banner_image_1", null));
            config.setCustomBannerImageLink1(prefs.getString("custom_banner_image_link_1", null));
            config.setEnableCustomBanner2(prefs.getInt("enable_custom_banner_2", 0));
            config.setCustomBannerImage2(prefs.getString("custom_banner_image_2", null));
            config.setCustomBannerImageLink2(prefs.getString("custom_banner_image_link_2", null));
            config.setEnableCustomBanner3(prefs.getInt("enable_custom_banner_3", 0));
            config.setCustomBannerImage3(prefs.getString("custom_banner_image_3", null));
            config.setCustomBannerImageLink3(prefs.getString("custom_banner_image_link_3", null));
            config.setEnableCustomBanner4(prefs.getInt("enable_custom_banner_4", 0));
            config.setCustomBannerImage4(prefs.getString("custom_banner_image_4", null));
            config.setCustomBannerImageLink4(prefs.getString("custom_banner_image_link_4", null));
            config.setEnableCustomBanner5(prefs.getInt("enable_custom_banner_5", 0));
            config.setCustomBannerImage5(prefs.getString("custom_banner_image_5", null));
            config.setCustomBannerImageLink5(prefs.getString("custom_banner_image_link_5", null));
            config.setEnableCustomBanner6(prefs.getInt("enable_custom_banner_6", 0));
            config.setCustomBannerImage6(prefs.getString("custom_banner_image_6", null));
            config.setCustomBannerImageLink6(prefs.getString("custom_banner_image_link_6", null));
            config.setEnableCustomBanner7(prefs.getInt("enable_custom_banner_7", 0));
            config.setCustomBannerImage7(prefs.getString("custom_banner_image_7", null));
            config.setCustomBannerImageLink7(prefs.getString("custom_banner_image_link_7", null));
            config.setEnableCustomBanner8(prefs.getInt("enable_custom_banner_8", 0));
            config.setCustomBannerImage8(prefs.getString("custom_banner_image_8", null));
            config.setCustomBannerImageLink8(prefs.getString("custom_banner_image_link_8", null));
            config.setEnableCustomBanner9(prefs.getInt("enable_custom_banner_9", 0));
            config.setCustomBannerImage9(prefs.getString("custom_banner_image_9", null));
            config.setCustomBannerImageLink9(prefs.getString("custom_banner_image_link_9", null));
            config.setEnableCustomBanner10(prefs.getInt("enable_custom_banner_10", 0));
            config.setCustomBannerImage10(prefs.getString("custom_banner_image_10", null));
            config.setCustomBannerImageLink10(prefs.getString("custom_banner_image_link_10", null));
            config.setEnableCustomBanner11(prefs.getInt("enable_custom_banner_11", 0));
            config.setCustomBannerImage11(prefs.getString("custom_banner_image_11", null));
            config.setCustomBannerImageLink11(prefs.getString("custom_banner_image_link_11", null));
            config.setEnableCustomBanner12(prefs.getInt("enable_custom_banner_12", 0));
            config.setCustomBannerImage12(prefs.getString("custom_banner_image_12", null));
            config.setCustomBannerImageLink12(prefs.getString("custom_banner_image_link_12", null));
            config.setMantenanceModeMessage(prefs.getString("mantenance_mode_message", null));
            config.setMantenanceMode(prefs.getInt("mantenance_mode", 0));
            config.setSplashImage(prefs.getString("splash_image", null));
            // Text defaults such as "720p" here and "Free" two lines down mean these settings
            // always hold a value when the entry is missing.
            config.setDefaultYoutubeQuality(prefs.getString("default_youtube_quality", "720p"));
            config.setAllowAdm(prefs.getInt("allow_adm", 0));
            config.setDefaultDownloadsOptions(prefs.getString("default_downloads_options", "Free"));
            config.setStartappBanner(prefs.getInt("startapp_banner", 0));
            config.setStartappInterstitial(prefs.getInt("startapp_interstitial", 0));
            config.setEnableVlc(prefs.getInt("vlc", 0));
            // Starts at 1 with an empty store.
            config.setResumeOffline(prefs.getInt("resume_offline", 1));
            config.setEnablePinned(prefs.getInt("enable_pinned", 0));
            config.setEnableUpcoming(prefs.getInt("enable_upcoming", 0));
            config.setEnablePreviews(prefs.getInt("enable_previews", 0));
            // Falls back to a fixed agent text, so the value is non-null whenever the entry is
            // absent.
            config.setUserAgent(prefs.getString("user_agent", "EasyPlexPlayer"));
            config.setUnityAdsBanner(prefs.getInt("unityads_banner", 0));
            config.setUnityAdsInterstitial(prefs.getInt("unityads_banner", 0));
            // Starts at 1 with an empty store, like autosubstitles and resume_offline.
            config.setStreaming(prefs.getInt("streaming", 1));
            config.setEnableBannerBottom(prefs.getInt("enable_banner_bottom", 0));
            config.setAdFaceAudienceNative(prefs.getInt("ad_face_audience_native", 0));
            // The default here is the four-letter text "null", not a Java null, so a caller
            // testing for null sees a non-null string. The same holds for every entry below whose
            // default is the quoted text "null".
            config.setAdUnitIdFacebookNativeAudience(prefs.getString("ad_unit_id_facebook_native_audience", "null"));
            // The fallback is the drawable's integer resource id, turned into decimal text by
            // String.valueOf. With an empty store this field therefore holds digits rather than a
            // path.
            config.setDefaultMediaPlaceholderPath(prefs.getString("default_media_placeholder_path", String.valueOf(R.drawable.placehoder_episodes)));
            config.setEnableWebview(prefs.getInt("enable_webview", 0));
            config.setLeftnavbar(prefs.getInt("leftnavbar", 0));
            config.setFavoriteOnline(prefs.getInt("favoriteonline", 0));
            config.setDefaultTrailerDefault(prefs.getString("default_trailer_default", "Youtube"));
            config.setNotificationSeparated(prefs.getInt("notification_separated", 0));
            // Falls back to the same package name as the imported R class.
            config.setAppPackageName(prefs.getString("app_packagename", "com.seldelio.plus"));
            config.setDefaultCastOption(prefs.getString("default_cast_option", "INTERNAL"));
            config.setSeparateDownload(prefs.getInt("separate_download", 0));
            config.setEnableDownload(prefs.getInt("enable_media_download", 0));
            config.setVpn(prefs.getInt("vpn", 0));
            config.setRootDetection(prefs.getInt("root_detection", 0));
            config.setNotificationStyle(prefs.getInt("notification_style", 0));
            config.setAppnextBanner(prefs.getInt("appnext_banner", 0));
            config.setAppnextInterstitial(prefs.getInt("appnext_interstitial", 0));
            config.setAppnextPlacementId(prefs.getString("appnext_placementid", "null"));
            config.setLivetvMultiServers(prefs.getInt("livetv_multi_servers", 0));
            config.setForceLogin(prefs.getInt("force_login", 0));
            config.setSuggestAuth(prefs.getInt("suggest_auth", 0));
            config.setNetworks(prefs.getInt("networks", 0));
            config.setWebviewLink(prefs.getString("webview_link", "null"));
            config.setVungleAppid(prefs.getString("vungle_appid", "null"));
            config.setVungleBanner(prefs.getInt("vungle_interstitial",0));
            config.setVungleInterstitial(prefs.getInt("appnext_interstitial", 0));
            config.setVungleBannerPlacementName(prefs.getString("vungle_banner_placement_name", "null"));
            config.setVungleInterstitialPlacementName(prefs.getString("vungle_interstitial_placement_name", "null"));
            config.setVungleRewardPlacementName(prefs.getString("vungle_reward_placement_name", "null"));
            config.setFlagSecure(prefs.getInt("enable_networks", 0));
            config.setEmailVerify(prefs.getInt("email_verify", 0));
            config.setForceUpdate(prefs.getInt("force_update", 0));
            config.setHxfileApiKey(prefs.getString("hxfile_api_key", "null"));
            config.setUnityShow(prefs.getInt("unity_show", 0));
            config.setSeasonStyle(prefs.getInt("season_style", 0));
            config.setApplovinBanner(prefs.getInt("applovin_banner", 0));
            config.setApplovinInterstitial(prefs.getInt("applovin_interstitial", 0));
            config.setApplovinBannerUnitid(prefs.getString("applovin_banner_unitid", "null"));
            config.setApplovinInterstitialUnitid(prefs.getString("applovin_interstitial_unitid", "1111"));
            config.setApplovinRewardUnitid( prefs.getString("applovin_reward_unitid","null"));
            config.setApplovinInterstitialShow(prefs.getInt("applovin_interstitial_show", 0));
            config.setVungleInterstitialShow(prefs.getInt("vungle_interstitial_show", 0));
            config.setAppnextInterstitialShow(prefs.getInt("appnext_interstitial_show", 0));
            config.setUnityRewardPlacementId(prefs.getString("unity_banner_placement_id", "rewardedVideo"));
            config.setUnityBannerPlacementId(prefs.getString("unity_interstitial_placement_id", "banner"));
            config.setUnityInterstitialPlacementId( prefs.getString("unity_reward_placement_id","inter"));
            config.setForcePasswordAccess(prefs.getInt("force_password_access", 0));
            config.setForceInappUpdate(prefs.getInt("force_inappupdate", 0));
            // Defaults to the text "Layout1" when the entry is absent.
            config.setDefaultLayoutNetworks(prefs.getString("default_layout_networks", "Layout1"));
            config.setIronsourceAppKey(prefs.getString("ironsource_app_key", "default"));
            config.setIronsourceInterstitial(prefs.getInt("ironsource_interstitial", 0));
            config.setIronsourceBanner(prefs.getInt("ironsource_banner", 0));
            config.setIronsourceBannerPlacementName(prefs.getString("ironsource_banner_placement_name", null));
            config.setIronsourceInterstitialPlacementName(prefs.getString("ironsource_interstitial_placement_name", null));
            config.setIronsourceRewardPlacementName(prefs.getString("ironsource_reward_placement_name", null));
            config.setIronsourceInterstitialShow(prefs.getInt("ironsource_interstitial_show", 0));
            config.setEnableComments(prefs.getInt("enable_comment", 0));
            config.setApplovinNative(prefs.getInt("applovin_banner", 0));
            config.setApplovinNativeUnitId(prefs.getString("applovin_native_unitid", null));
            config.setDefaultSubstitleOption(prefs.getString("default_substitle_option", "Opensubs"));
            config.setEnablePlayerInter(prefs.getInt("enable_player_inter", 0));
            config.setDiscoverStyle(prefs.getInt("discover_style", 0));
            config.setLibraryStyle(prefs.getInt("library_style", 0));
            config.setPhoneVerification(prefs.getInt("phone_verification", 0));
            config.setProfileSelection(prefs.getInt("profile_selection", 0));
            config.setTrustAllCerts(prefs.getInt("trustAllCerts", 0));
            config.setDeviceManagement(prefs.getInt("device_management", 0));
            config.setInternalLangs(prefs.getInt("internallangs", 0));
            config.setSearchHistory(prefs.getInt("searchhistory", 0));
            config.setForceWatchByAuth(prefs.getInt("forwatchbyauth", 0));
            config.setSafeMode(prefs.getInt("safemode", 0));
            config.setEnableWatchInYourLang(prefs.getInt("enable_watchinyourlang", 0));
            config.setMergeSubs(prefs.getInt("mergesubs", 0));
            config.setWortiseAppId(prefs.getString("wortise_appid", "YOUR_WORTISE_APP_ID"));
            config.setWortiseInterstitial(prefs.getInt("wortise_interstitial", 0));
            config.setWortisePlacementUnitId(prefs.getString("wortise_banner", ""));
            config.setWortiseInterstitialShow(prefs.getInt("wortise_interstitial_show", 0));
            config.setWortiseBannerEnable(prefs.getInt("wortise_banner_enable", 0));
            config.setWortiseBannerUnitId(prefs.getString("wortise_banner_unitid", ""));
            config.setWortiseRewardUnitId(prefs.getString("wortise_reward_unitid", ""));
            config.setEnableLangsInServers(prefs.getInt("enablelangsinservers", 0));
            config.setEnableSocialLogins(prefs.getInt("enablesociallogins", 0));
            // Defaults to 5, the only int default in this method above 1.
            config.setDeviceManagementLimit(prefs.getInt("device_management_limit", 5));
            config.setEnabledynamicslider(prefs.getInt("enabledynamicslider", 0));
            config.setSliderTimer(prefs.getInt("slidertimer", 0));
            // Unlike device_management_limit, this limit starts at 0 when the entry is absent.
            config.setProfileSelectionLimit(prefs.getInt("profile_selection_limit", 0));
            config.setEnableLayoutChange(prefs.getInt("enablelayoutchange", 0));
            config.setEnableShadows(prefs.getInt("enable_shadows", 0));
            config.setEnableCustomContent(prefs.getInt("enablecustomcontent", 0));
            config.setDisableLogin(prefs.getInt("enablecustomcontentgenre", 0));
            config.setVidsrc(prefs.getInt("vidsrc", 0));
            config.setEnableCollections(prefs.getInt("enable_collections", 0));
            config.setDefaultNotification(prefs.getString("default_notification", null));
            // m3uplaylist is an int switch and m3uplaylistpath the matching path text, which is
            // null when unset. clearConfig removes both names together.
            config.setM3uPlaylist(prefs.getInt("m3uplaylist", 0));
            config.setM3uPlaylistPath(prefs.getString("m3uplaylistpath", null));
            config.setNotificationCounter(prefs.getInt("notification_counter", 0));
            // The home screen's settings (rows shown, slider, notifications, drawer verification).
            config.setShowVerifyButton(prefs.getInt("show_verify_button", 0));
            config.setAllowUnverified(prefs.getInt("allow_unverified", 0));
            config.setLanguagesMode(prefs.getInt("languages_mode", 0));
            config.setEpisodesMode(prefs.getInt("episodes_mode", 0));
            config.setNewsMode(prefs.getInt("news_mode", 0));
            config.setGenreMode(prefs.getInt("genre_mode", 0));
            config.setFeaturedHidden(prefs.getInt("featured_hidden", 0));
            config.setMoviesMode(prefs.getInt("movies_mode", 0));
            config.setTrendingMode(prefs.getInt("trending_mode", 0));
            config.setEmailVerificationSkipped(prefs.getInt("email_verification_skipped", 0));
            config.setNotifications(prefs.getInt("notifications", 0));
            config.setFeatureStatus(prefs.getInt("feature_status", 0));
            config.setLiveSection(prefs.getInt("live_section", 0));
            config.setContinueWatching(prefs.getInt("continue_watching", 0));
            config.setContinueWatchingHidden(prefs.getInt("continue_watching_hidden", 0));
            config.setSliderAutoScroll(prefs.getInt("slider_auto_scroll", 0));
            // Null when unset, like the other image and link texts read here.
            config.setPlansImage(prefs.getString("plans_image", null));
            config.setBlurMode(prefs.getInt("blur_mode", 0));
            config.setDownloadOptions(prefs.getInt("download_options", 0));
            config.setEnableExtraSection(prefs.getInt("enable_extra_section", 0));
            config.setEnableLoaderState(prefs.getInt("enable_loader_state", 0));
            config.setHidePlayButtons(prefs.getInt("hide_play_buttons", 0));
            config.setPlayerTabHidden(prefs.getInt("streaming_tab_hidden", 0));
            config.setResumeDisabled(prefs.getInt("resume_disabled", 0));
            config.setStreamPlayer(prefs.getInt("stream_player", 0));
            config.setStreamSourceDialog(prefs.getInt("stream_source_dialog", 0));
            config.setAppodealKey(prefs.getString("appodeal_app_key", null));
            config.setWortiseRewardedUnitIdSecondary(prefs.getString("wortise_reward_unitid_secondary", null));
            // The object is returned as read. Nothing here compares values with one another, so a
            // switch stored as 1 next to an unset identifier reaches the caller unchanged.
            return config;
        }

        /** loadConfig as the player's and the episode rows' listeners name it. */
        public final AppConfig getSettings() {
            // Each call reads the preferences again and returns a fresh AppConfig, so values
            // written since the previous call are visible.
            return loadConfig();
        }

        /**
         * Xóa config khỏi SharedPreferences
         */
        public final void clearConfig(){

            // Each remove is followed by its own commit. commit writes the preference file
            // synchronously on the calling thread and returns a boolean that is not checked here,
            // so this method blocks until every write finishes. Removing a name that has no entry
            // leaves the stored data unchanged and does not fail.
            editor.remove("latestVersion").commit();
            editor.remove("app_name").commit();
            editor.remove("facebook_show_interstitial").commit();
            editor.remove("ad_show_interstitial").commit();
            editor.remove("ad_interstitial").commit();
            editor.remove("ad_unit_id_interstitial").commit();
            editor.remove("ad_banner").commit();
            editor.remove("ad_unit_id_banner").commit();
            // The purchase entry's name is decoded again here. It matches the name loadConfig
            // reads as long as SC.b returns the same text for the same input.
            editor.remove(SC.b(EncodedStrings.encodedKey)).commit();
            editor.remove("tmdb_api_key").commit();
            editor.remove("privacy_policy").commit();
            editor.remove("autosubstitles").commit();
            editor.remove("anime").commit();
            editor.remove("latestVersion").commit();
            editor.remove("update_title").commit();
            editor.remove("releaseNotes").commit();
            editor.remove("data1").commit();
            editor.remove("clientid").commit();
            editor.remove("paypal_amount").commit();
            editor.remove("featured_home_numbers").commit();
            editor.remove("app_url_android").commit();
            editor.remove("imdb_cover_path").commit();
            editor.remove("ads").commit();
            editor.remove("ad_face_audience_interstitial").commit();
            editor.remove("ad_unit_id_facebook_interstitial_audience").commit();
            editor.remove("ad_unit_id__appodeal_rewarded").commit();
            editor.remove("ad_unit_id_appodeal_banner_audience").commit();
            editor.remove("ad_face_audience_banner").commit();
            editor.remove("ad_unit_id_facebook_banner_audience").commit();
            editor.remove("default_network").commit();
            editor.remove("default_network_player").commit();
            editor.remove("startapp_id").commit();
            editor.remove("ad_unit_id_rewarded").commit();
            editor.remove("ad_unit_id__facebook_rewarded").commit();
            editor.remove("unity_game_id").commit();
            editor.remove("wach_ads_to_unlock").commit();
            editor.remove("wach_ads_to_unlock_player").commit();
            editor.remove("custom_message").commit();
            editor.remove("enable_custom_message").commit();
            editor.remove("stripe_publishable_key").commit();
            editor.remove("stripe_secret_key").commit();
            editor.remove("ad_unit_id__appodeal_rewarded").commit();
            editor.remove("appodeal_banner").commit();
            editor.remove("download_premuim_only").commit();
            editor.remove("next_episode_timer").commit();
            editor.remove("facebook").commit();
            editor.remove("twitter").commit();
            editor.remove("instagram").commit();
            editor.remove("youtube").commit();
            editor.remove("server_dialog_selection").commit();
            editor.remove("ad_unit_id_native").commit();
            editor.remove("appodeal_show_interstitial").commit();
            editor.remove("ad_unit_id_native_enable").commit();
            editor.remove("admob_native_ads").commit();
            editor.remove("paypal_currency").commit();
            editor.remove("default_payment").commit();
            // All thirteen custom banner slots are removed, each with its switch, image and link
            // entries, mirroring the reads in loadConfig.
            editor.remove("enable_custom_banner").commit();
            editor.remove("custom_banner_image").commit();
            editor.remove("custom_banner_image_link").commit();
            editor.remove("enable_custom_banner_1").commit();
            editor.remove("custom_banner_image_1").commit();
            editor.remove("custom_banner_image_link_1").commit();
            editor.remove("enable_custom_banner_2").commit();
            editor.remove("custom_banner_image_2").commit();
            editor.remove("custom_banner_image_link_2").commit();
            editor.remove("enable_custom_banner_3").commit();
            editor.remove("custom_banner_image_3").commit();
            editor.remove("custom_banner_image_link_3").commit();
            editor.remove("enable_custom_banner_4").commit();
            editor.remove("custom_banner_image_4").commit();
            editor.remove("custom_banner_image_link_4").commit();
            editor.remove("enable_custom_banner_5").commit();
            editor.remove("custom_banner_image_5").commit();
            editor.remove("custom_banner_image_link_5").commit();
            editor.remove("enable_custom_banner_6").commit();
            editor.remove("custom_banner_image_6").commit();
            editor.remove("custom_banner_image_link_6").commit();
            editor.remove("enable_custom_banner_7").commit();
            editor.remove("custom_banner_image_7").commit();
            editor.remove("custom_banner_image_link_7").commit();
            editor.remove("enable_custom_banner_8").commit();
            editor.remove("custom_banner_image_8").commit();
            editor.remove("custom_banner_image_link_8").commit();
            editor.remove("enable_custom_banner_9").commit();
            editor.remove("custom_banner_image_9").commit();
            editor.remove("custom_banner_image_link_9").commit();
            editor.remove("enable_custom_banner_10").commit();
            editor.remove("custom_banner_image_10").commit();
            editor.remove("custom_banner_image_link_10").commit();
            editor.remove("enable_custom_banner_11").commit();
            editor.remove("custom_banner_image_11").commit();
            editor.remove("custom_banner_image_link_11").commit();
            editor.remove("enable_custom_banner_12").commit();
            editor.remove("custom_banner_image_12").commit();
            editor.remove("custom_banner_image_link_12").commit();
            editor.remove("mantenance_mode_message").commit();
            editor.remove("mantenance_mode").commit();
            editor.remove("splash_image").commit();
            editor.remove("default_youtube_quality").commit();
            editor.remove("allow_adm").commit();
            editor.remove("default_downloads_options").commit();
            editor.remove("startapp_banner").commit();
            editor.remove("startapp_interstitial").commit();
            editor.remove("vlc").commit();
            editor.remove("resume_offline").commit();
            editor.remove("enable_pinned").commit();
            editor.remove("enable_upcoming").commit();
            editor.remove("enable_previews").commit();
            editor.remove("user_agent").commit();
            editor.remove("unityads_banner").commit();
            editor.remove("unityads_interstitial").commit();
            editor.remove("streaming").commit();
            editor.remove("enable_banner_bottom").commit();
            editor.remove("user_agent").commit();
            editor.remove("ad_face_audience_native").commit();
            editor.remove("ad_unit_id_facebook_native_audience").commit();
            editor.remove("default_media_placeholder_path").commit();
            editor.remove("enable_webview").commit();
            editor.remove("leftnavbar").commit();
            editor.remove("favoriteonline").commit();
            editor.remove("default_trailer_default").commit();
            editor.remove("notification_separated").commit();
            editor.remove("app_packagename").commit();
            editor.remove("default_cast_option").commit();
            editor.remove("separate_download").commit();
            editor.remove("enable_media_download").commit();
            editor.remove("vpn").commit();
            editor.remove("root_detection").commit();
            editor.remove("notification_style").commit();
            editor.remove("appnext_banner").commit();
            editor.remove("appnext_interstitial").commit();
            editor.remove("appnext_placementid").commit();
            editor.remove("livetv_multi_servers").commit();
            editor.remove("force_login").commit();
            editor.remove("suggest_auth").commit();
            editor.remove("networks").commit();
            editor.remove("webview_link").commit();
            editor.remove("vungle_appid").commit();
            editor.remove("vungle_interstitial").commit();
            editor.remove("appnext_interstitial").commit();
            editor.remove("vungle_interstitial_placement_name").commit();
            editor.remove("vungle_banner_placement_name").commit();
            editor.remove("vungle_reward_placement_name").commit();
            editor.remove("enable_networks").commit();
            editor.remove("email_verify").commit();
            editor.remove("force_update").commit();
            editor.remove("hxfile_api_key").commit();
            editor.remove("unity_show").commit();
            editor.remove("season_style").commit();
            editor.remove("applovin_banner").commit();
            editor.remove("applovin_interstitial").commit();
            editor.remove("applovin_banner_unitid").commit();
            editor.remove("applovin_interstitial_unitid").commit();
            editor.remove("applovin_reward_unitid").commit();
            editor.remove("applovin_interstitial_show").commit();
            editor.remove("vungle_interstitial_show").commit();
            editor.remove("appnext_interstitial_show").commit();
            editor.remove("unity_banner_placement_id").commit();
            editor.remove("unity_interstitial_placement_id").commit();
            editor.remove("unity_reward_placement_id").commit();
            editor.remove("force_password_access").commit();
            editor.remove("force_inappupdate").commit();
            editor.remove("default_layout_networks").commit();
            editor.remove("ironsource_app_key").commit();
            editor.remove("ironsource_interstitial").commit();
            editor.remove("ironsource_banner").commit();
            editor.remove("ironsource_banner_placement_name").commit();
            editor.remove("ironsource_interstitial_placement_name").commit();
            editor.remove("ironsource_reward_placement_name").commit();
            editor.remove("ironsource_interstitial_show").commit();
            editor.remove("enable_comment").commit();
            editor.remove("applovin_banner").commit();
            editor.remove("applovin_native_unitid").commit();
            editor.remove("enable_comment").commit();
            editor.remove("default_substitle_option").commit();
            editor.remove("enable_player_inter").commit();
            editor.remove("discover_style").commit();
            editor.remove("library_style").commit();
            editor.remove("phone_verification").commit();
            editor.remove("profile_selection").commit();
            editor.remove("trustAllCerts").commit();
            editor.remove("device_management").commit();
            editor.remove("internallangs").commit();
            editor.remove("searchhistory").commit();
            editor.remove("forwatchbyauth").commit();
            editor.remove("safemode").commit();
            editor.remove("enable_watchinyourlang").commit();
            editor.remove("mergesubs").commit();
            editor.remove("wortise_appid").commit();
            editor.remove("wortise_interstitial").commit();
            editor.remove("wortise_banner").commit();
            editor.remove("wortise_interstitial_show").commit();
            editor.remove("wortise_banner_enable").commit();
            editor.remove("wortise_banner_unitid").commit();
            editor.remove("wortise_reward_unitid").commit();
            editor.remove("enablelangsinservers").commit();
            editor.remove("enablesociallogins").commit();
            editor.remove("device_management_limit").commit();
            editor.remove("enabledynamicslider").commit();
            editor.remove("slidertimer").commit();
            editor.remove("profile_selection_limit").commit();
            editor.remove("enablelayoutchange").commit();
            editor.remove("enable_shadows").commit();
            editor.remove("enablecustomcontent").commit();
            editor.remove("enablecustomcontentgenre").commit();
            editor.remove("vidsrc").commit();
            editor.remove("enable_collections").commit();
            editor.remove("default_notification").commit();
            editor.remove("m3uplaylist").commit();
            editor.remove("m3uplaylistpath").commit();
            editor.remove("notification_counter").commit();
            // The entries from here to the end of the method are the same names, in the same
            // order, as the last block read by loadConfig.
            editor.remove("show_verify_button").commit();
            editor.remove("allow_unverified").commit();
            editor.remove("languages_mode").commit();
            editor.remove("episodes_mode").commit();
            editor.remove("news_mode").commit();
            editor.remove("genre_mode").commit();
            editor.remove("featured_hidden").commit();
            editor.remove("movies_mode").commit();
            editor.remove("trending_mode").commit();
            editor.remove("email_verification_skipped").commit();
            editor.remove("notifications").commit();
            editor.remove("feature_status").commit();
            editor.remove("live_section").commit();
            editor.remove("continue_watching").commit();
            editor.remove("continue_watching_hidden").commit();
            editor.remove("slider_auto_scroll").commit();
            editor.remove("plans_image").commit();
            editor.remove("blur_mode").commit();
            editor.remove("download_options").commit();
            editor.remove("enable_extra_section").commit();
            editor.remove("enable_loader_state").commit();
            editor.remove("hide_play_buttons").commit();
            editor.remove("streaming_tab_hidden").commit();
            editor.remove("resume_disabled").commit();
            editor.remove("stream_player").commit();
            editor.remove("stream_source_dialog").commit();
            editor.remove("appodeal_app_key").commit();
            editor.remove("wortise_reward_unitid_secondary").commit();
            // Runs after the per-entry commits. apply writes any edits still pending on this
            // editor, asynchronously and without a result.
            editor.apply();


        }

        /**
         * The int argument is not used. Like the no-argument constructor, this leaves prefs and
         * editor null.
         */
        public ConfigStore(int i) {}

}
