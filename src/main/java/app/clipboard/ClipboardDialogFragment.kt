/*
 * Shows a dialog that lists the text of each item in the primary clip, with a cancel button. The
 * host activity is taken in onAttach, or in onCreateDialog if onAttach did not set it. onCreate
 * fetches a view model shared with the host activity. onCreateDialog reads the clip, keeps only
 * the items that have text, loads them into clipboardAdapter and sends list clicks to
 * DialogClickRouter with action 0.
 */
package app.clipboard

import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.seldelio.plus.R
import events.EventHolder
import util.ClipboardUtils

open class ClipboardDialogFragment : DialogFragment() {

    /**
     * Obtained through ViewModelProvider on the activity, so every fragment in the same activity
     * gets one instance, and it outlives recreation of this fragment.
     */
    class ClipboardViewModel : ViewModel() {

        val entries = EventHolder<ClipboardItem>()
    }

    inner class ClipboardItem {

        var text: String? = null
        var label: String? = null
    }

    var hostActivity: AppCompatActivity? = null
    var viewModel: ClipboardViewModel? = null
    var clipboardAdapter: ArrayAdapter<CharSequence>? = null

    final override fun onAttach(context: Context) {

        super.onAttach(context)

        // A context that is not an AppCompatActivity leaves hostActivity null, and onCreateDialog
        // then casts activity instead.
        if (context is AppCompatActivity)
        this.hostActivity = context
    }

    final override fun onCreate(savedInstanceState: android.os.Bundle?) {

        super.onCreate(savedInstanceState)

        // activity!! throws if the fragment is not attached when onCreate runs.
        this.viewModel = ViewModelProvider(activity!!)[ClipboardViewModel::class.java]
    }

    final override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {

        if (this.hostActivity == null) {
            this.hostActivity = activity as AppCompatActivity?
        }

        // hostActivity!! throws if both onAttach and the fallback above left it null.
        var builder = AlertDialog.Builder(hostActivity!!)
        builder.setTitle(R.string.clipboard)
        builder.setNegativeButton(R.string.cancel, DialogDismissListener())

        var clipboardItems = ArrayList<CharSequence>()
        var clipboard: ClipData? = ClipboardUtils.getPrimaryClip(hostActivity!!.applicationContext)
        if (clipboard != null) {
            // With itemCount 0 the range is 0..-1, which is empty, so an empty clip gives an empty
            // list; a null clip is skipped by the check above.
            for (i in 0..clipboard.itemCount - 1) {
                val text = clipboard.getItemAt(i).text
                // Items whose text is null add nothing, so the list can be shorter than itemCount.
                if (text != null) {
                    clipboardItems.add(text)
                }
            }
        }

        this.clipboardAdapter = ArrayAdapter<CharSequence>(hostActivity!!, R.layout.item_clipboard_list)
        clipboardAdapter!!.addAll(clipboardItems)
        // setAdapter both supplies the rows and registers DialogClickRouter as the listener for
        // row clicks.
        builder.setAdapter(clipboardAdapter, DialogClickRouter(this, 0))

        return builder.create()
    }
}
