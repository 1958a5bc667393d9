package app.ui.listeners

import androidx.fragment.app.DialogFragment

/**
 * The add-download dialog as ActionClickListener (type 0) and DialogClickListener (type 0) see
 * it: it keeps the user-agent dialog it opened and shows its other dialogs by tag. No screen of
 * the app creates those two listener types.
 */
abstract class EpisodeHost : DialogFragment() {
    var addUserAgentDialog: DialogFragment? = null

    abstract fun showDialog(tag: String)

    /** The dialog's own button (BookmarkClickListener type 0). */
    abstract fun onButtonClick()
}
