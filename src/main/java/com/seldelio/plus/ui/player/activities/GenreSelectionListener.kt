package com.seldelio.plus.ui.player.activities

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.Transformations

import com.seldelio.plus.data.model.genres.Genre

import app.player.callbacks.LiveStreamPagedFactory
import disposables.Disposable
import mainthread.AndroidSchedulers
import reactive.Observer
import app.paging2.PagedMediaResponse
import scheduling.IoScheduler
import sources.MediaSourceFactory

/**
 * Reloads movies whenever a genre is picked and rebinds the player's paged list to that genre.
 */
class GenreSelectionListener(val mainPlayer: SeldeLioMainPlayer) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedGenre = parent.getItemAtPosition(position) as Genre
        val genreId = selectedGenre.id()
        val genreName = selectedGenre.name
        // The label changes at once, before the request below answers, so it can name a genre
        // whose list has not loaded yet.
        mainPlayer.binding.genreName.text = genreName

        mainPlayer.mediaRepository.api
            .getMoviesByGenre(
                genreId,
                mainPlayer.configStore.loadConfig().baseUrl
            )
            .subscribeOn(IoScheduler.scheduler).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                @SuppressLint("SetTextI18n")
                override fun onNext(o: Any) {
                    // Every emission must be a PagedMediaResponse, or the cast throws.
                    val response = o as PagedMediaResponse
                    // Each response replaces the previous factory with a new one.
                    mainPlayer.mediaSourceFactory = MediaSourceFactory(
                        mainPlayer,
                            mainPlayer.mediaType,
                            mainPlayer.mediaService,
                            mainPlayer.configStore,
                        mainPlayer.preferenceStore
                    )
                    // selectedGenreId must already be set up, or the !! throws. setValue on
                    // LiveData is main-thread only, which observeOn guarantees.
                    mainPlayer.selectedGenreId!!.value = genreId.toString()
                    val liveStreamDisposable = Transformations.a(
                        mainPlayer.selectedGenreId!!,
                        LiveStreamPagedFactory(mainPlayer))
                    liveStreamDisposable.observe(mainPlayer,
                        com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.f_2(
                            this, 3
                        )
                    )
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {}
            })
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
