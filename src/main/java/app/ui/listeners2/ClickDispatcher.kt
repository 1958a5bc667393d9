/*
 * Handles clicks for several screens and chooses the action from kind, casting target and payload
 * to the types that action needs. Kind 0 sends the user to login, 1 toggles the player's watchlist
 * button, 2 forwards a feed item click, 3 opens the review dialog and 4 loads series details; any
 * other value opens settings. Callers must pair each kind with matching target and payload types,
 * because a mismatch throws ClassCastException at click time. Background work runs on RxJava's io
 * scheduler.
 */
package app.ui.listeners2

import app.ui.DialogDismissListener
import android.content.Intent
import android.view.View
import app.playback.EpisodeFragment
import app.ui.browse2.OpenSeriesDetailsObserver
import app.ui.browse2.SeriesAdapter
import com.seldelio.plus.R
import com.seldelio.plus.data.local.entity.Media
import com.seldelio.plus.data.local.entity.Series
import com.seldelio.plus.data.model.featureds.Featured
import com.seldelio.plus.ui.animes.AnimeDetailsActivity
import com.seldelio.plus.ui.login.LoginActivity
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity
import com.seldelio.plus.ui.settings.SettingsActivity
import app.playback.EpisodeFragment.EpisodeCallbacks.DelegatingListener
import com.google.android.material.snackbar.Snackbar
import com.xw.repo.BubbleSeekBar
import io.reactivex.Completable
import feed.FeedAdapter
import timber.log.Timber
import moviedetailsui.ReviewSubmitListener
import app.ui.DownloadNavigator

/**
 * kind selects the branch in onClick; target is the screen or holder that acts, and payload is the
 * item or UI piece it works on.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as AnimeDetailsActivity
                (payload as Snackbar).dismiss()
                // The snackbar is dismissed first, then LoginActivity starts and this activity
                // finishes, so pressing back does not return to it.
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
            1 -> {
                val holder = target as EpisodeFragment.EpisodeCallbacks
                val fragment = holder.fragment
                val item = payload as Featured
                // The server path runs only when the config's favoriteOnline flag is 1 and a
                // stored access token exists; otherwise the local series repository decides.
                if (fragment.configStore.loadConfig().favoriteOnline == 1 && fragment.tokenStore.loadTokens().accessToken != null) {
                    // isInWatchlist chooses add or remove, and the icon switches at once, without
                    // waiting for the io work to finish.
                    if (!fragment.isInWatchlist) {
                        Timber.d("Added To Watchlist")
                        b0.e_2.d(
                            fragment.pagingRepository.database.addSeriesToFavorites(item.id.toString())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        ).subscribe(EpisodeFragment.EpisodeCallbacks.WatchlistRemoveCallback(holder))
                        holder.controls.addButton.setImageResource(R.drawable.ic_in_favorite)
                    } else {
                        b0.e_2.d(
                            fragment.pagingRepository.database.removeSeriesFromFavorites(item.id.toString())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        ).subscribe(EpisodeFragment.EpisodeCallbacks.WatchlistAddCallback(holder))
                        holder.controls.addButton.setImageResource(R.drawable.add_from_queue)
                    }
                } else {
                    // The local path first stores the clicked item as the fragment's current
                    // series, with the id string used for both of the first two fields.
                    fragment.currentSeries = Series(
                        item.id.toString(),
                        item.id.toString(),
                        item.title,
                        item.posterPath
                    )
                    // The id becomes a string and then an Int again, so an id whose string form is
                    // not an integer makes toInt throw.
                    val isInMyList = fragment.mediaRepository.seriesRepo.isFavorite(item.id.toString().toInt())
                    if (isInMyList) {
                        Timber.d("Removed From Watchlist")
                        // The removal runs as a Completable passed to DownloadNavigator.execute
                        // together with the io scheduler and the fragment's disposables.
                        DownloadNavigator.execute(
                            Completable.fromAction(DelegatingListener(holder)),
                            io.reactivex.schedulers.Schedulers.io(),
                            fragment.disposables
                        )
                        // The button, the label and a short toast (duration 0) all update right
                        // away, before the background removal completes.
                        holder.controls.addButton.setImageResource(R.drawable.add_from_queue)
                        holder.controls.addLabel.text = fragment.context.getText(R.string.add_to_my_list_player)
                        android.widget.Toast.makeText(fragment.context, fragment.context.getString(R.string.remove_watch_list), 0).show()
                    } else {
                        Timber.d("Added To Watchlist")
                        DownloadNavigator.execute(
                            Completable.fromAction(com.criteo.publisher.y0_2(holder, 5)),
                            io.reactivex.schedulers.Schedulers.io(),
                            fragment.disposables
                        )
                        holder.controls.addButton.setImageResource(R.drawable.ic_in_favorite)
                        holder.controls.addLabel.text = fragment.context.getText(R.string.added_mylist)
                        android.widget.Toast.makeText(fragment.context, R.string.added_to_watchlist, 0).show()
                    }
                }
            }
            2 -> {
                val adapter = target as FeedAdapter
                val vh = payload as FeedAdapter.ViewHolder
                // bindingAdapterPosition is the holder's position in its adapter, or
                // RecyclerView.NO_POSITION (-1) when the holder is unbound; it is passed on as is.
                adapter.onItemClicked(vh.bindingAdapterPosition)
            }
            3 -> {
                val activity = target as MovieDetailsActivity
                // With no access token the user gets only a toast and no dialog opens.
                if (activity.downloadManager.loadTokens().getAccessToken() == null) {
                    android.widget.Toast.makeText(activity, activity.getText(R.string.review_require_login), 0).show()
                } else {
                    // The review dialog uses the dialog_review layout and can be cancelled with
                    // back.
                    val movieDetailsDialog = android.app.Dialog(activity)
                    movieDetailsDialog.requestWindowFeature(1)
                    movieDetailsDialog.setContentView(R.layout.dialog_review)
                    movieDetailsDialog.setCancelable(true)
                    val window = movieDetailsDialog.window
                    val lp = androidx.activity.b_2.d(window, 0)
                    com.applovin.impl.jy_2.b(movieDetailsDialog, lp)
                    // These params anchor the window to the bottom and fill the screen; they take
                    // effect through setAttributes after show.
                    lp.gravity = android.view.Gravity.BOTTOM
                    lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT

                    // Each lookup with !! throws if dialog_review lacks that view; only userRating
                    // may be null.
                    val movieTitleId = movieDetailsDialog.findViewById<android.widget.TextView>(R.id.movietitle)!!
                    val userRating = movieDetailsDialog.findViewById<android.widget.TextView>(R.id.userRating)
                    val seekbar1 = movieDetailsDialog.findViewById<BubbleSeekBar>(R.id.storySeekbar)!!
                    val seekbar2 = movieDetailsDialog.findViewById<BubbleSeekBar>(R.id.caractersSeekbar)!!
                    val seekbar3 = movieDetailsDialog.findViewById<BubbleSeekBar>(R.id.mottionsdesginSeekbar)!!
                    val seekbar4 = movieDetailsDialog.findViewById<BubbleSeekBar>(R.id.musicSeekbar)!!

                    // The third bar is hidden but is still passed to every listener and to the
                    // submit listener.
                    seekbar3.visibility = android.view.View.GONE
                    val media = payload as Media
                    movieTitleId.text = media.title

                    // Each bar gets its own listener holding all four bars, so every listener sees
                    // the whole set together with userRating.
                    seekbar1.setOnProgressChangedListener(SeekBarLabelListener(userRating, seekbar1, seekbar2, seekbar3, seekbar4))
                    seekbar2.setOnProgressChangedListener(SeekBarLabelListener(userRating, seekbar1, seekbar2, seekbar3, seekbar4))
                    seekbar3.setOnProgressChangedListener(SeekBarLabelListener(userRating, seekbar1, seekbar2, seekbar3, seekbar4))
                    seekbar4.setOnProgressChangedListener(SeekBarLabelListener(userRating, seekbar1, seekbar2, seekbar3, seekbar4))

                    val submitButton = movieDetailsDialog.findViewById<android.widget.Button>(R.id.view_report)!!
                    movieDetailsDialog.findViewById<android.view.View>(R.id.bt_close)!!
                        .setOnClickListener(DialogDismissListener(movieDetailsDialog, 1))
                    // Submit gives the media, all four bars and the dialog to
                    // ReviewSubmitListener.
                    submitButton.setOnClickListener(
                        ReviewSubmitListener(activity, media, seekbar1, seekbar2, seekbar3, seekbar4, movieDetailsDialog)
                    )

                    // The dialog is shown with its attributes applied; the close listener is then
                    // replaced with one built with 0 before a second show and setAttributes.
                    movieDetailsDialog.show()
                    movieDetailsDialog.window!!.setAttributes(lp)
                    movieDetailsDialog.findViewById<android.view.View>(R.id.bt_close)!!
                        .setOnClickListener(DialogDismissListener(movieDetailsDialog, 0))
                    movieDetailsDialog.show()
                    movieDetailsDialog.window!!.setAttributes(lp)
                }
            }
            4 -> {
                val holder = target as SeriesAdapter.ViewHolder
                val item = payload as Series
                // Looks up the series by id on the io scheduler and delivers the result on the
                // main thread to OpenSeriesDetailsObserver, which receives the holder.
                holder.adapter.viewModel.searchMedia(item.id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(OpenSeriesDetailsObserver(holder))
            }
            else -> {
                // Fallback for every other kind: start SettingsActivity, then dismiss the dialog
                // passed as payload.
                val activity = target as EpisodeDetailsActivity
                val dialog = payload as android.app.Dialog
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
                dialog.dismiss()
            }
        }
    }
}
