package com.seldelio.plus.ui.seriedetails

import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.seriedetails.RewardedAdClickListener
import app.home.MultiClickListener
import app.ui.AccessDialogs
import app.ui.AppUtils
import app.ui.DialogDismissListener
import app.ui.listeners2.ClickDispatcher
import com.applovin.impl.jy_2
import com.applovin.impl.tu_2
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.seldelio.plus.R
import com.seldelio.plus.data.model.episode.LatestEpisodes
import javax.inject.Inject
import media.viewmodel.MediaRepository
import od.AuthManager
import od.ConfigStore
import od.TokenStore

/**
 * The screen of one episode of the latest-episodes row, which a tap on the row opens with the
 * episode under "movie": its picture, title and overview, a back button and a play button that
 * goes through the access checks before the episode plays. This holds what its injector
 * (EpisodeDetailsMembersInjector) sets and what its ad and play listeners use: the ads they show
 * and clear, and the hand-on of the episode to the player.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_episode_details)
        val episode = intent.getSerializableExtra("movie") as LatestEpisodes
        findViewById<TextView>(R.id.episodeTitle)!!.text =
            episode.name + " : S0" + episode.seasonNumber + "E" + episode.episodeNumber + " : " + episode.episodeName
        findViewById<TextView>(R.id.episodeOverview)!!.text = episode.description
        Glide.with(this).load(episode.imageUrl).placeholder(R.drawable.placehoder_episodes)
            .into(findViewById<ImageView>(R.id.episodeImage)!!)
        findViewById<View>(R.id.backbutton)!!.setOnClickListener(MultiClickListener(this, 2))
        findViewById<View>(R.id.playButton)!!.setOnClickListener { play(episode) }
    }

    /**
     * The play button, its checks in this order: no link shows the no-stream notice; a subscriber
     * plays a premium episode at once; with watch-ads-to-unlock on, a non-premium episode asks a
     * visitor to watch an ad (or go pro); a free episode plays with that setting off or for a
     * subscriber; anything else asks for a subscription.
     */
    fun play(episode: LatestEpisodes) {
        if (episode.link == null || episode.link.isEmpty()) {
            AccessDialogs.showNoStream(this)
            return
        }
        if (episode.premium == 1 && tu_2.b(adPolicy) == 1) {
            playEpisode(episode)
            return
        }
        if (settingsProvider.loadConfig().getWachAdsToUnlock() == 1 && episode.premium != 1 && tu_2.b(adPolicy) == 0) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.watch_to_unlock)
            // Only its own buttons close it.
            dialog.setCancelable(false)
            val layoutParams = androidx.activity.b_2.d(dialog.window, 0)
            jy_2.b(dialog, layoutParams)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.findViewById<View>(R.id.view_watch_ads_to_play)!!.setOnClickListener(RewardedAdClickListener(this, episode, dialog))
            dialog.findViewById<View>(R.id.text_view_go_pro)!!.setOnClickListener(ClickDispatcher(5, this, dialog))
            dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogDismissListener(dialog, 3))
            dialog.show()
            dialog.window!!.attributes = layoutParams
            return
        }
        if (settingsProvider.loadConfig().getWachAdsToUnlock() == 0 && episode.premium == 0) {
            playEpisode(episode)
            return
        }
        if (tu_2.b(adPolicy) == 1 && episode.premium == 0) {
            playEpisode(episode)
            return
        }
        AccessDialogs.showPremiumRequired(this)
    }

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
