/*
 * A click handler that switches on the type code: it forwards to a host's button handler,
 * validates and saves an edited bookmark, or calls dismiss() on the data. The save path reads the
 * edited fields from the dialog's binding, writes through the bookmark DAO on the io scheduler and
 * reports back on the main thread.
 */
package app.ui.listeners

import android.text.TextUtils
import android.view.View

import app.bookmarks.BookmarkDialog
import app.bookmarks.BookmarkSaveAction
import app.bookmarks.BookmarkSuccessHandler

import com.applovin.impl.y00
import com.seldelio.plus.R
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark


/**
 * The type decides what data is cast to: 0 EpisodeHost, 1 BookmarkDialog, 2 the spinner, and any
 * other value nothing (R8 merged Stripe's own view in there). A data of the wrong class throws ClassCastException.
 */
class BookmarkClickListener (private val data: Any?, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                (data as EpisodeHost).onButtonClick()
            }
            1 ->{
                val fragment = (data as BookmarkDialog)

                // Both fields are checked before deciding, so each empty one shows its error at
                // once; when both are empty, focus ends on the url field because it is checked
                // last.
                val validName = if (TextUtils.isEmpty(fragment.binding.nameEdit.text)) {
                    fragment.binding.nameLayout.isErrorEnabled = true
                    fragment.binding.nameLayout.error = fragment.getString(R.string.browser_bookmark_error_empty_name)
                    fragment.binding.nameLayout.requestFocus()
                    0
                } else {
                    fragment.binding.nameLayout.isErrorEnabled = false
                    fragment.binding.nameLayout.error = null
                    1
                }

                val validUrl = if (TextUtils.isEmpty(fragment.binding.urlEdit.text)) {
                    fragment.binding.urlLayout.isErrorEnabled = true
                    fragment.binding.urlLayout.error = fragment.getString(R.string.browser_bookmark_error_empty_url)
                    fragment.binding.urlLayout.requestFocus()
                    0
                } else {
                    fragment.binding.urlLayout.isErrorEnabled = false
                    fragment.binding.urlLayout.error = null
                    1
                }

                // This is a bitwise and of the 0/1 flags: 1 and 1 gives 1, while any 0 gives 0, so
                // only two filled fields go on.
                if (validName and validUrl != 0) {
                    // The !! throws if the dialog has no arguments bundle, and a missing bookmark
                    // entry means nothing is saved.
                    val oldBookmark = fragment.arguments!!.getParcelable<BrowserBookmark>("bookmark")

                    if (oldBookmark != null) {
                        // A fresh object is built from the old values, so the timestamp carries
                        // over while name and url take the edited text.
                        val bookmark = BrowserBookmark()
                        bookmark.url = oldBookmark.url
                        bookmark.name = oldBookmark.name
                        bookmark.timestamp = oldBookmark.timestamp
                        if (fragment.binding.nameEdit.text != null) {
                            bookmark.name = fragment.binding.nameEdit.text.toString()
                        }
                        if (fragment.binding.urlEdit.text != null) {
                            bookmark.url = fragment.binding.urlEdit.text.toString()
                        }

                        // A changed url replaces the old bookmark instead of updating it in place
                        val manager: io.reactivex.Completable = if (oldBookmark.url == bookmark.url) {
                            fragment.viewModel.repo.db.bookmarkDao().updateBookmark(bookmark).ignoreElement()
                        } else {
                            // The delete runs first, then BookmarkSaveAction is flat-mapped on its
                            // result to save the new bookmark; ignoreElement keeps only completion
                            // or error.
                            val existing: List<BrowserBookmark> = listOf(oldBookmark)
                            fragment.viewModel.repo.db.bookmarkDao().deleteBookmarks(existing)
                                .flatMap(BookmarkSaveAction(fragment.viewModel, bookmark)).ignoreElement()
                        }

                        val scheduled: io.reactivex.Completable = manager.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        // RxJava's callback observer takes the error handler first, here y00, and
                        // then the completion action, here BookmarkSuccessHandler.
                        val d = io.reactivex.internal.observers.CallbackCompletableObserver(
                            y00(fragment, bookmark),
                            BookmarkSuccessHandler(fragment, bookmark)
                        )
                        scheduled.subscribe(d)

                        // Adding the observer lets the fragment's disposables cancel the save if
                        // they are cleared before it finishes.
                        fragment.disposables.add(d)
                    }
                }
            }
            2 ->{
                (data as com.chivorn.smartmaterialspinner.a_2).dismiss()
            }
        }
    }
}
