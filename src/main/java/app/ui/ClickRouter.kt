/*
 * A single View.OnClickListener whose action code decides how target is cast and what a click
 * does. Code 0 dismisses a Dialog. Code 4 opens the "choosed" section from a HomeFragment2. Code 6
 * shows the clear-my-list dialog over a SettingsActivity. Any other code treats target as
 * UserProfiles. A target of the wrong type for its code throws ClassCastException on the first
 * click.
 */
package app.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.applovin.impl.jy_2
import com.seldelio.plus.R
import com.seldelio.plus.ui.settings.SettingsActivity
import com.seldelio.plus.ui.users.UserProfiles
import app.ui.adapters.ActionClickListener
import app.home.HomeFragment2
import java.util.Objects

class ClickRouter(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as Dialog).dismiss()
            4 -> {
                val fragment = target as HomeFragment2
                // The section key "choosed" and the localized title both come from the fragment's
                // activity, together with the fragment's data source and repository.
                AppUtils.openSection(
                    fragment.requireActivity(),
                    "choosed",
                    fragment.requireActivity()
                        .getString(R.string.choosed_for_you),
                    fragment.dataSource,
                    fragment.homeRepository
                )
            }
            6 -> {
                val activity = target as SettingsActivity
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.clear_mylist)
                dialog.setCancelable(true)
                val window = dialog.window
                Objects.requireNonNull(window)
                // ColorDrawable(0) is fully transparent, so only the clear_mylist layout draws the
                // dialog's background.
                window!!.setBackgroundDrawable(ColorDrawable(0))
                val params = WindowManager.LayoutParams()
                jy_2.b(dialog, params)
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Both findViewById results use !!, so a layout without bt_getcode or bt_close
                // throws here before the dialog is shown.
                dialog.findViewById<View>(R.id.bt_getcode)!!.setOnClickListener(ActionClickListener(3, activity, dialog))
                dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogDismissListener(dialog, 3))
                dialog.show()
                // The wrap-content width and height reach the window only through this assignment,
                // which comes after show().
                dialog.window!!.attributes = params
            }
            else -> {
                val profiles = target as UserProfiles
                // The toast appears once the count reaches maxProfiles. Below maxProfiles a
                // new profile request is posted.
                if (profiles.adapter.itemCount >= profiles.preferences.loadConfig().getProfileSelectionLimit) {
                    Toast.makeText(
                        profiles,
                        "You cannot Create More than %" + profiles.preferences.loadConfig().getProfileSelectionLimit + " profiles",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    profiles.viewModel.addProfileRequest.set(true)
                }
            }
        }
    }
}
