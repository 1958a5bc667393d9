/*
 * A single click handler whose behaviour depends on the type code given at construction; each
 * branch casts data to its matching host and acts on it. One branch shows a text-input dialog at
 * most once, one starts a system document picker whose request code comes from the dialog's
 * config, one passes the click on to a holder's thumbnail, and the default branch fills in an
 * ag.b_2 object and calls a() on it. A data of the wrong class for its type throws
 * ClassCastException.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentManager

import app.dialogs.TextInputDialog
import app.ui.playlist.PlaylistAdapter

import com.seldelio.plus.R
import com.seldelio.plus.ui.downloadmanager.ui.filemanager.FileManagerDialog
import com.seldelio.plus.ui.profile.EditProfileActivity
import com.google.android.material.snackbar.Snackbar

/**
 * The type decides what data is cast to: 0 EpisodeHost, 2 FileManagerDialog, 3
 * a playlist view holder, and any other value EditProfileActivity.
 */
class ActionClickListener (private val data: Any?, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                (data as EpisodeHost)
                // A detached fragment has no usable child FragmentManager or resources, so the
                // click does nothing then.
                if (data.isAdded) {
                    val fm: FragmentManager = data.childFragmentManager
                    // The tag lookup stops a second dialog from opening when the button is tapped
                    // again while one is showing.
                    if (fm.findFragmentByTag("add_user_agent_dialog") == null) {
                        val dialog = TextInputDialog.create(
                            data.getString(R.string.dialog_add_user_agent_title),
                            null,
                            data.getString(R.string.ok),
                            data.getString(R.string.cancel),
                            R.layout.dialog_text_input,
                            false
                        )
                        data.addUserAgentDialog = dialog
                        dialog.show(fm, "add_user_agent_dialog")
                    }
                }
            }
            2 ->{
                (data as FileManagerDialog)
                val requestType = data.viewModel.config.requestType
                val mimeType = data.viewModel.config.mimeType
                lateinit var intent: Intent
                var requestCode = 1
                // Request type 0 opens a file with code 2, type 1 picks a directory tree with code
                // 3, and type 2 creates a file with code 1. Any other type returns before the
                // intent is read.
                when (requestType) {
                    0 -> {
                        intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        // A null mime type lets the picker offer files of every type.
                        intent.type = mimeType ?: "*/*"
                        requestCode = 2
                    }
                    1 -> {
                        intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                        requestCode = 3
                    }
                    2 -> {
                        // An invalid file name ends the click before any intent is built.
                        if (!data.validateFileName()) {
                            return
                        }
                        intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = mimeType ?: "application/octet-stream"
                        intent.putExtra(Intent.EXTRA_TITLE, data.binding.fileName.text.toString())
                        requestCode = 1
                    }
                    else -> return
                }
                // Asks for read, write and persistable grants on the URI that comes back.
                intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                // If no app handles the intent, a snackbar on the dialog's root layout is shown
                // instead of letting the exception escape.
                try {
                    data.startActivityForResult(intent, requestCode)
                } catch (ignored: ActivityNotFoundException) {
                    Snackbar.make(data.binding.rootLayout, R.string.system_file_manager_not_found, Snackbar.LENGTH_SHORT).show()
                }
            }
            // Performs a click on the holder's thumbnail view, so that view's own listener runs.
            3 ->{
                (data as PlaylistAdapter.MediaViewHolder).thumbnail.performClick()
            }
            else ->{
                val activity = data as EditProfileActivity
                // The object is built from the activity, its fields are set to fixed values
                // (including the png, jpg and jpeg MIME types), and a() is called last.
                val imagePickerBuilder = ag.b_2(activity)
                imagePickerBuilder.e = true
                imagePickerBuilder.a = bg.a_2.GALLERY
                imagePickerBuilder.b = arrayOf("image/png", "image/jpg", "image/jpeg")
                imagePickerBuilder.f = 1080
                imagePickerBuilder.g = 1920
                imagePickerBuilder.c = 1.0f
                imagePickerBuilder.d = 1.0f
                imagePickerBuilder.e = true
                imagePickerBuilder.a()
            }
        }
    }
}
