/*
 * Handles clicks whose action depends on the `type` code given at construction, casting `values`
 * to the host that branch expects, so a mismatched pair throws ClassCastException on click. Code 0
 * opens the trending section from HomeFragment2, 1 forwards the click to a row's action button,
 * and 2 submits a password-reset email and shows the result. Code 4 closes the series details
 * screen with a custom transition, and every other code, including 3, starts avatar picking on
 * UserProfiles once a profile name is entered.
 */
package app.home

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.seldelio.plus.R
import com.seldelio.plus.ui.login.PasswordForget
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity
import com.seldelio.plus.ui.users.UserProfiles
import app.ui.AppUtils
import app.ui.browse2.MovieAdapter

class ActionClickListener3(val values: Any, val type: Int):View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0-> (values as HomeFragment2).apply {
                // The section key "trending" and a localized title are passed with the fragment's
                // own dataSource and homeRepository, so the section reuses the fragment's data
                // access.
                AppUtils.openSection(requireActivity(),"trending",requireActivity().getString(R.string.trending_now),dataSource,homeRepository)
            }
            // performClick runs the button's own listener, so this takes the same path as tapping
            // the button.
            1->(values as MovieAdapter.ViewHolder).binding.actionButton.performClick()
            2-> (values as PasswordForget).
            apply {

                // The email is read when the click happens; `editText!!` throws if the layout
                // holds no EditText.
                val emailidd = binding!!.emailLayout.editText!!.text.toString()
                // The error and the validator are reset before validate() so a message from an
                // earlier attempt does not remain.
                binding!!.emailLayout.error = null
                validation.clear()
                if (validation.validate()) {
                    // currentFocus is null when no view has focus, and then hiding the keyboard is
                    // skipped.
                    val view = this.currentFocus
                    if (view != null) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // The button is hidden while the request is pending so it cannot be tapped
                    // again; the observer restores both views.
                    binding!!.progressBar.visibility = View.VISIBLE
                    binding!!.actionButton.visibility = View.GONE
                    // observe(this) binds the observer to this activity's lifecycle, so results
                    // are not delivered after it is destroyed.
                    viewModel.getPasswordForget(emailidd).observe(this) {
                        // Both statuses show the message with a period appended, so "Email sent"
                        // becomes "Email sent.".
                        val handled: Boolean =  it.status

                        if (!handled) {
                            Toast.makeText(
                                this@apply,
                                StringBuilder().append(it.message).append(".").toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@apply,
                                StringBuilder().append(it.message).append(".").toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // The button and progress bar are restored whatever the status.
                        binding!!.actionButton.visibility = View.VISIBLE
                        binding!!.progressBar.visibility = View.GONE
                    }
                }
            }

            4->{
              with((values as SerieDetailsActivity)) {
                  // overridePendingTransition is called right after leaving the screen so the exit
                  // uses these animations.
                  onBackPressed()
                  overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
              }
            }

            else->{
                (values
                        as UserProfiles).run{if( binding.inputLayout.editText!!.text.toString().isNotEmpty() ) {
                    // This path runs only when the profile name is non-empty; a blank name shows a
                    // toast instead.
                    val builder = ag.b_2(this)
                    builder.e = true
                    builder.a = bg.a_2.GALLERY
                    // Only PNG, JPG and JPEG images are accepted.
                    val mimeTypes = arrayOf("image/png",
                        "image/jpg",
                        "image/jpeg")
                    builder.b = mimeTypes
                    builder.f = 1080
                    builder.g = 1920
                    builder.c = 1.0f
                    builder.d = 1.0f
                    builder.e = true
                    // a() is called last, after every builder field is set.
                    builder.a()} else
                    Toast.makeText( this,
                        R.string.you_must_choose_a_profile_name_before_choosing_an_avatar,
                        Toast.LENGTH_SHORT
                    ).show() }
            }
        }

    }
}
