package app.ui.listeners

import androidx.fragment.app.DialogFragment
import workqueue.KeyRecord

/**
 * The add-download dialog as ActionClickListener (type 0) and DialogClickListener (type 0) see
 * it: it keeps the user-agent dialog it opened and shows its other dialogs by tag.
 * AddDownloadDialog sets DialogClickListener (type 0) on its clipboard button; nothing in the app
 * creates ActionClickListener (type 0).
 */
abstract class EpisodeHost : DialogFragment() {
    var addUserAgentDialog: DialogFragment? = null

    /** The dialog's views, its view model, and the keys its key spinner lists. */
    @JvmField var binding: AddDownloadViews? = null
    @JvmField var viewModel: BooleanVFunc? = null
    @JvmField val keyRecords: MutableList<KeyRecord> = ArrayList()

    /** Looks at the clipboard again (ClipboardListener calls it when the primary clip changes). */
    abstract fun checkClipboard()

    abstract fun showDialog(tag: String)

    /** The dialog's own button (BookmarkClickListener type 0). */
    abstract fun onButtonClick()
}
