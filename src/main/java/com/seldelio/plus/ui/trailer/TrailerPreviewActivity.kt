/*
 * Shows details for a media item taken from the launch intent and starts trailer playback.
 * onCreate reads the item, picks one of three detail view models by its type, requests details and
 * attaches an observer built with this activity to that view model's live data. The trailer
 * methods either pass a link straight to the player or first resolve it through AdDialogBuilder,
 * whose listener opens a quality picker or launches the player. The binding is shared by every
 * view method and cleared in onDestroy, so those methods must run only while the activity is
 * alive.
 */
package com.seldelio.plus.ui.trailer

import app.ui.Constants
import app.ui.AppUtils
import app.ui.ItemSelectionListener
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.UpcomingTitlesOverviewBinding
import com.applovin.impl.bx_2
import com.applovin.impl.cx_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.seldelio.plus.R
import com.seldelio.plus.data.local.entity.Media
import com.seldelio.plus.data.model.genres.Genre
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer
import com.seldelio.plus.ui.streaming.StreamingLiveDataObserver
import com.seldelio.plus.ui.viewmodels.AnimeViewModel
import com.seldelio.plus.ui.viewmodels.MovieDetailViewModel
import com.seldelio.plus.ui.viewmodels.SerieDetailViewModel
import com.paypal.pyplcheckout.ui.feature.home.customviews.j_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.k_2
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import loader.AdDialogBuilder
import od.ConfigStore
import app.quality.QualityItem
import extras.IntentExtras

/**
 * Preview screen that loads details for the media passed as "movie" and hands the chosen trailer
 * stream to SeldeLioMainPlayer under "easyplex_media_key".
 */
class TrailerPreviewActivity : AppCompatActivity(), HasAndroidInjector {
    /**
     * Returned by androidInjector(), which lets Dagger inject objects hosted by this activity.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Read by both trailer methods to decide whether AdDialogBuilder.adConfig is assigned.
     */
    @Inject
    lateinit var sessionManager: ConfigStore

    /**
     * Used for all three view model lookups; an activity-scoped provider returns the same instance
     * across configuration changes.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Nullable so onDestroy can drop the view references; every view method dereferences it with
     * !!, so a call after onDestroy throws.
     */
    var binding: UpcomingTitlesOverviewBinding? = null
    /**
     * Holds the most recent extractor; each trailer call replaces it with a new instance.
     */
    var videoExtractor: AdDialogBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before any view method or observer touches binding.
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview)

        // Hides the system bars at start; onWindowFocusChanged reapplies this later.
        AppUtils.hideSystemBars(this, true, 0)
        AppUtils.setupWindow(this)

        // The item under "movie" supplies both the id to load and the type that selects the detail
        // source.
        val media = intent.getParcelableExtra<Media>("movie")
        // All three view models come from the same provider, but only the one matching the type
        // gets a request and an observer.
        val viewModel: MovieDetailViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[MovieDetailViewModel::class.java]
        val serieViewModel: SerieDetailViewModel = ViewModelProvider(this, viewModelFactory)[SerieDetailViewModel::class.java]
        val animeViewModel: AnimeViewModel =
            ViewModelProvider(this, viewModelFactory)[AnimeViewModel::class.java]

        // A movie is loaded as a movie; the rest are split by type(),
        // with "anime" going to the anime view model and any other value to the series one.
        if (media?.type == "movie") {
            // The request is issued before observe; LiveData hands its latest value to a newly
            // active observer, so an early result is still delivered.
            viewModel.getMovieDetails(media.id)
            viewModel.movieDetailMutableLiveData.observe(
                this,
                StreamingLiveDataObserver(
                    this,
                    5
                )
            )

        } else {
            // For example, type "anime" goes to the anime view model, while "serie" or any other
            // value goes to the series one.
            if (media!!.type == "anime") {
                animeViewModel.getAnimeDetails(media.id)
                animeViewModel.animeDetailMutableLiveData.observe(
                    this,
                    j_2(this, 5)
                )
            } else {
                serieViewModel.getSerieDetails(media.id)
                serieViewModel.movieDetailMutableLiveData.observe(
                    this,
                    k_2(this, 5)
                )
            }
        }
    }

    /**
     * Loads through the application context, so the request follows the application lifecycle
     * rather than this activity's; the bitmap is center-cropped, cross-faded in and disk-cached
     * automatically.
     */
    fun loadPoster(url: String) {
        Glide.with(applicationContext)
            .asBitmap()
            .load(url)
            .centerCrop()
            .transition(BitmapTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding!!.poster)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Reapplies the hidden bars each time the window regains focus, for example after a dialog
     * closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AppUtils.hideSystemBars(this, true, 0)
        }
    }

    /**
     * With fromNetSource false the url goes to the player unchanged; with true it is resolved by
     * AdDialogBuilder first, and each player launch here also finishes this activity.
     */
    @SuppressLint("StaticFieldLeak")
    fun playTrailer(url: String, title: String, subtitle: String, fromNetSource: Boolean) {
        var finalUrl = url
        //Play an embed link from netsources
        if (fromNetSource) {
            if (!url.contains("youtube")) {
                finalUrl = "https://www.youtube.com/watch?v=$url"
            }
            //Initialize our VideoExtractor
            videoExtractor = AdDialogBuilder(this)
            //Set Configs
            if (sessionManager.loadConfig().hxfileApiKey != null && !cx_2.e(
                    sessionManager
                )
            ) AdDialogBuilder.adConfig = bx_2.d(sessionManager, videoExtractor!!)
            // adConfig and agent are set on AdDialogBuilder itself, so every extractor shares
            // them; when the condition above fails, adConfig keeps whatever value it already had.
            AdDialogBuilder.agent = Constants.userAgent
            //Set a listener to obtain onQualities and onError
            videoExtractor!!.listener = object : AdDialogBuilder.AdDialogAdapter {

                //If this method is called, we have the results and put them into a lists
                override fun onQualitiesLoaded(mqualities: ArrayList<QualityItem>?, mMultiQuality: Boolean) {
                    // Several qualities open a picker; otherwise the first item's link is played
                    // directly.
                    if (mMultiQuality) {
                        if (mqualities != null) {
                            // The labels array is filled index by index from mqualities, so a tap
                            // on row 2 refers to mqualities[2] inside ItemSelectionListener.
                            val qualities = arrayOfNulls<CharSequence>(mqualities.size)
                            for (i in mqualities.indices) {
                                qualities[i] = (mqualities[i].label)
                            }
                            // The listener receives the full list plus title and subtitle; the
                            // dialog is cancelable, so dismissing it plays nothing.
                            val builder = AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                            builder.setTitle(getString(R.string.select_qualities))
                            builder.setCancelable(true)
                            builder.setItems(
                                qualities,
                                ItemSelectionListener(this@TrailerPreviewActivity, title, mqualities, subtitle)
                            )
                            val alert = builder.create()
                            alert.show()
                        } else Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                    } else {
                        // The single-quality branch reads index 0, so the list must hold at least
                        // one item.
                        val movie = Intent(this@TrailerPreviewActivity, SeldeLioMainPlayer::class.java)
                        // Same positional arguments as the direct path below, with only the link
                        // differing, so the player always receives the same shape of extra.
                        movie.putExtra(
                            "easyplex_media_key", IntentExtras.create(
                                "4", null, null, "trailer", title, mqualities!![0].link, subtitle, null, null, null,
                                null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                            )
                        )
                        startActivity(movie)
                        // Finishing removes this screen, so leaving the player does not return
                        // here.
                        finish()
                    }
                }

                // Errors in this path launch nothing and leave the activity open.
                override fun onError() {}
            }
            // Called after the listener is set, so the result callbacks reach it.
            videoExtractor!!.load(finalUrl)
        } else {
            // Direct path: the url is passed on without the YouTube prefix rule.
            val movie = Intent(this, SeldeLioMainPlayer::class.java)
            movie.putExtra(
                "easyplex_media_key", IntentExtras.create(
                    "4", null, null, "trailer", title, url, subtitle, null, null, null,
                    null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                )
            )
            startActivity(movie)
            finish()
        }

    }

    /**
     * Resolves like playTrailer's network path, but on error plays backup instead, and it never
     * finishes this activity.
     */
    fun playYoutubeTrailer(url: String, title: String, subtitle: String, backup: String) {
        var finalUrl = url

        if (!url.contains("youtube")) {
            finalUrl = "https://www.youtube.com/watch?v=$url"
        }
        //Initialize our VideoExtractor
        videoExtractor = AdDialogBuilder(this@TrailerPreviewActivity)
        //Set Configs
        if (sessionManager.loadConfig().hxfileApiKey != null && !cx_2.e(
                sessionManager
            )
        ) AdDialogBuilder.adConfig =
            bx_2.d(sessionManager, videoExtractor!!)
        // Shared across all extractors, as in playTrailer.
        AdDialogBuilder.agent = Constants.userAgent
        //Set a listener to obtain onQualities and onError
        videoExtractor!!.listener = object : AdDialogBuilder.AdDialogAdapter {

            //If this method is called, we have the results and put them into a lists
            override fun onQualitiesLoaded(mqualities: ArrayList<QualityItem>?, mMultiQuality: Boolean) {
                // Same picker and single-link handling as playTrailer.
                if (mMultiQuality) {
                    if (mqualities != null) {
                        val qualities = arrayOfNulls<CharSequence>(mqualities.size)
                        for (i in mqualities.indices) {
                            qualities[i] = mqualities[i].label
                        }
                        val builder = AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                        builder.setTitle(getString(R.string.select_qualities))
                        builder.setCancelable(true)
                        builder.setItems(
                            qualities,
                            ItemSelectionListener(this@TrailerPreviewActivity, title, mqualities, subtitle)
                        )
                        val alert = builder.create()
                        alert.show()
                    } else Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                } else {
                    val movie = Intent(this@TrailerPreviewActivity, SeldeLioMainPlayer::class.java)
                    movie.putExtra(
                        "easyplex_media_key", IntentExtras.create(
                            "4", null, null, "trailer", title, mqualities!![0].link, subtitle, null, null, null,
                            null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                        )
                    )
                    // Unlike playTrailer, this activity stays beneath the player.
                    startActivity(movie)
                }
            }

            // The backup link is played exactly as given, with no prefix applied.
            override fun onError() {
                val movie = Intent(this@TrailerPreviewActivity, SeldeLioMainPlayer::class.java)
                movie.putExtra(
                    "easyplex_media_key", IntentExtras.create(
                        "4", null, null, "trailer", title, backup, subtitle, null, null, null,
                        null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                    )
                )
                startActivity(movie)
            }
        }
        videoExtractor!!.load(finalUrl)
    }

    /**
     * Branches are checked in order: an anime with a name still shows "ANIME"; otherwise a
     * non-null name means "SERIE", and anything else is "MOVIE".
     */
    fun showMediaType(media: Media) {
        when {
            media.type == "anime" -> {
                binding!!.mediaType.text = "ANIME"
            }

            media.name != null -> {
                binding!!.mediaType.text = "SERIE"
            }
            else -> {
                binding!!.mediaType.text = "MOVIE"
            }
        }
    }

    /**
     * Joins genre names with ", " and no trailing separator, e.g. [Action, Drama] gives "Action,
     * Drama"; a null or empty list sets empty text.
     */
    fun showGenres(genres: List<Genre>?) {
        var value = ""
        if (genres != null) for (i in genres.indices) {
            // Only the last index omits the separator; if a null entry sits last, the name before
            // it keeps its trailing ", ".
            if (genres.let { it[i] } != null) if (i == genres.size - 1) value += genres[i].name
            else value += "${genres[i].name}, "
        }
        binding!!.genres.text = value
    }
}
