package com.seldelio.plus.ui.seriedetails

import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.seldelio.plus.data.model.episode.LatestEpisodes
import javax.inject.Inject
import media.viewmodel.MediaRepository
import od.AuthManager
import od.ConfigStore
import od.TokenStore

/**
 * The screen of one episode of the latest-episodes row. Its layout and opener are not in the
 * repo; this holds what its injector (EpisodeDetailsMembersInjector) sets and what its ad and play
 * listeners use: the ads they show and clear, and the hand-on of the episode to the player.
 */
class EpisodeDetailsActivity : AppCompatActivity() {
    @JvmField
    @Inject
    var vpnRequired: Boolean = false
    @JvmField
    @Inject
    var applicationInfo: ApplicationInfo? = null
    @JvmField
    @Inject
    var applicationInfoSecond: ApplicationInfo? = null
    @Inject
    lateinit var settingsProvider: ConfigStore
    @Inject
    lateinit var adPolicy: AuthManager
    @Inject
    lateinit var appSettings: TokenStore
    @Inject
    lateinit var repository: MediaRepository

    /** The rewarded ad the unlock dialog shows; cleared once shown. */
    @JvmField
    var rewardedAd: RewardedAd? = null

    /** The interstitial shown before playback; cleared once dismissed. */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** Loads the next interstitial (the settings' AdMob unit); it is kept until shown. */
    fun loadInterstitialAd() {
        InterstitialAd.load(this, settingsProvider.loadConfig().getAdUnitIdInterstitial(), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /** Plays the episode's own link. */
    fun playEpisode(episode: LatestEpisodes) {
        playEpisode(episode, episode.link)
    }

    /** Plays the episode in the app's player from the given link (e.g. a quality picked for it). */
    fun playEpisode(episode: LatestEpisodes, link: String?) {
        AppUtils.playLatestEpisode(this, link, episode)
    }

    companion object {
        /** Read by the listeners R8 merged with this screen's (only to load this class). */
        const val REQUEST_CODE = 0
        @JvmField
        val requestCode = REQUEST_CODE

        /** The index of the first item, the one the listeners play. */
        const val NO_VALUE = 0
    }
}
