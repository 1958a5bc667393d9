/*
 * Handles two profile clicks chosen by `type`. For code 0, `singleton` is HomeFragment2 and
 * `value2` a UserAuthInfo, and the click starts phone or email verification unless the account is
 * verified. For any other code, `singleton` is a profile row and `value2` a UserProfile: in edit
 * mode an avatar picker is started, otherwise the profile is saved to preferences and BaseActivity
 * replaces UserProfiles.
 */
package app.home

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.seldelio.plus.R
import com.seldelio.plus.data.model.auth.UserAuthInfo
import com.seldelio.plus.ui.base.BaseActivity
import com.seldelio.plus.ui.users.PhoneAuthActivity
import com.seldelio.plus.ui.users.UserProfiles
import userdata.UserProfile
import profiles.ProfilesAdapter

internal class ProfileClickListener(val type:Int, val singleton: Any, val value2: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0-> {
                val fragment = singleton as HomeFragment2
                // Only `verified == 1` counts as verified; any other value goes on to
                // verification.
                if ((value2 as UserAuthInfo).verified == 1){
                    Toast.makeText(
                        fragment.requireActivity(),
                        R.string.your_account_is_already_verified,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else {
                    // Phone verification comes first: when both phone and email flags are 1, only
                    // PhoneAuthActivity starts.
                    if ((fragment.appConfig.loadConfig().getPhoneVerification()) == 1) {
                        fragment.startActivity(
                            Intent(
                                fragment.requireActivity(),
                                PhoneAuthActivity::class.java
                            )
                        )
                        // Finishing after the start removes the home screen, so back does not
                        // return to it.
                        fragment.requireActivity()
                            .finish()
                    } else if ((fragment.appConfig.loadConfig().getEmailVerificationSkipped()) != 1
                        && (fragment.appConfig.loadConfig().getEmailVerify()) == 1
                    ) {
                        // The dialog shows only when email verification is on and not skipped;
                        // with phone 0 and skipped 1 the click does nothing.
                        fragment.showEmailVerifyDialog()
                    }
                }
            }
            else-> {
                // `this$0` is the adapter that encloses the view holder, holding the view model,
                // activity and preference editors.
                val adapter = (singleton as ProfilesAdapter.ProfileViewHolder).`this$0`
                // This is compared with true because isEditMode may be null, and null counts
                // as not editing.
                if (true == adapter.viewModel.isEditMode.get()) {
                    // The cast assumes the adapter's activity is UserProfiles.
                    val activity = adapter.activity as UserProfiles
                    // The builder is configured the same way as the avatar path in
                    // ActionClickListener3.
                    val builder = ag.b_2(activity)
                    builder.e = true
                    builder.a = bg.a_2.GALLERY
                    val mimeTypes = arrayOf("image/png",
                        "image/jpg",
                        "image/jpeg")
                    builder.b = mimeTypes
                    builder.f = 1080
                    builder.g = 1920
                    builder.c = 1.0f
                    builder.d = 1.0f
                    builder.e = true
                    builder.a()
                } else {
                    val sessionManager = adapter.profileStore
                    val profile = value2 as UserProfile
                    val profileId = profile.id
                    val editor = sessionManager.editor
                    // Each commit() writes synchronously, so id, name, avatar and user id are
                    // stored before BaseActivity starts.
                    editor.putInt("profile_id", profileId).commit()
                    editor.putString("profile_name", profile.name).commit()
                    editor.putString("profile_avatar", profile.avatar).commit()
                    editor.putInt("user_id", profile.userId).commit()
                    editor.apply()

                    // main_account goes through the adapter's own editor, not the session
                    // manager's editor.
                    adapter.editor.putBoolean("main_account", false).apply()
                    // BaseActivity starts before UserProfiles finishes, so the chooser leaves the
                    // back stack.
                    adapter.activity.startActivity(
                        Intent(
                            adapter.activity,
                            BaseActivity::class.java
                        )
                    )
                    (adapter.activity as UserProfiles).finish()
                }
            }
        }
    }

}
