/*
 * Turns a genre pick in a spinner into a new paged stream for the player. The genre heading
 * changes at once, then the API request runs on an io thread and its answer is handled on the main
 * thread. There selectedGenreId is set, and a LiveData switchMapped through LiveStreamPagedFactory
 * is observed with the player as lifecycle owner. genreStream holds the one stream that is
 * currently observed.
 */
package com.seldelio.plus.ui.player.activities

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import com.seldelio.plus.data.model.genres.Genre

import app.player.callbacks.GenresSubscriber
import app.player.callbacks.LiveStreamPagedFactory
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import app.paging2.PagedMediaResponse
import io.reactivex.schedulers.Schedulers
import sources.MediaSourceFactory

class GenreSelectionListener(val mainPlayer: SeldeLioMainPlayer) :
    AdapterView.OnItemSelectedListener {

    /** The genres subscriber that made this listener, once its genres are in. */
    @JvmField
    var parent: GenresSubscriber? = null

    /** The listener the genres spinner gets once its genres are in (GenresSubscriber). */
    constructor(subscriber: GenresSubscriber) : this(subscriber.player) {
        parent = subscriber
    }

    /** The rail's answer observer, through which its page list reaches the player. */
    @JvmField
    val observer = callbacks.Observer(this)

    /** The paged stream observed for the last genre picked. */
    private var genreStream: LiveData<*>? = null

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Adapter items must be Genre objects; any other item makes this cast throw
        // ClassCastException.
        val selectedGenre = parent.getItemAtPosition(position) as Genre
        val genreId = selectedGenre.id
        val genreName = selectedGenre.name
        // The heading is changed before the request is answered, so the old text is kept here for
        // the error path to put back.
        val previousName = mainPlayer.binding.genreName.text
        mainPlayer.binding.genreName.text = genreName

        mainPlayer.apiService
            .getMoviesGenresShow(
                genreId,
                mainPlayer.configStore.loadConfig().publicText, 1
            )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                @SuppressLint("SetTextI18n")
                override fun onNext(o: Any) {
                    val response = o as PagedMediaResponse
                    // A fresh factory is built for every successful answer, replacing whatever the
                    // player held from an earlier pick.
                    mainPlayer.mediaSourceFactory = MediaSourceFactory(
                        mainPlayer,
                            mainPlayer.mediaType,
                            mainPlayer.mediaService,
                            mainPlayer.configStore,
                        mainPlayer.preferenceStore
                    )
                    // Throws if the player has no selectedGenreId yet. Setting the id before
                    // building the switchMap lets the mapped LiveData receive it as soon as it
                    // gets its first observer.
                    mainPlayer.selectedGenreId!!.value = genreId.toString()
                    val liveStreamDisposable = mainPlayer.selectedGenreId!!.switchMap(
                        LiveStreamPagedFactory(mainPlayer))
                    // Unhooks the previous pick's stream so repeated picks don't leave several
                    // streams feeding the player; on the first pick genreStream is null and this
                    // step is skipped.
                    genreStream?.removeObservers(mainPlayer)
                    genreStream = liveStreamDisposable
                    liveStreamDisposable.observe(mainPlayer,
                        com.paypal.pyplcheckout.ui.feature.home.customviews.j_2(
                            this@GenreSelectionListener, 4
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    mainPlayer.binding.genreName.text = previousName
                    Log.e("GenreSelectionListener", "Loading movies for genre $genreId failed", e)
                }

                override fun onComplete() {}
            })
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
