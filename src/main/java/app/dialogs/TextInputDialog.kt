package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog around a text field (the layout handed to create), with a title, an optional message
 * and two buttons that close it. Its host reads the typed text from the dialog's view.
 */
class TextInputDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean("cancelable")
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setView(layoutInflater.inflate(args.getInt("layout"), null))
            .setPositiveButton(args.getString("positive"), null)
            .setNegativeButton(args.getString("negative"), null)
            .create()
    }

    companion object {
        @JvmStatic
        fun create(title: String?, message: String?, positiveText: String?, negativeText: String?,
                   layout: Int, cancelable: Boolean): TextInputDialog {
            val dialog = TextInputDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            args.putString("positive", positiveText)
            args.putString("negative", negativeText)
            args.putInt("layout", layout)
            args.putBoolean("cancelable", cancelable)
            dialog.arguments = args
            return dialog
        }
    }
}
