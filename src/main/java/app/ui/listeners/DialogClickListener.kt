/*
 * A click handler that, by type code, shows a host's clipboard dialog, submits a registration
 * form, starts creating a payment method from card input, or opens a coupon dialog at the bottom
 * of the screen. The registration and payment paths hide their primary button and show a progress
 * bar before the asynchronous call, and RegisterObserver or PaymentMethodCallback receives the
 * result.
 */
package app.ui.listeners

import app.ui.DialogDismissListener
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import app.register.RegisterObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.applovin.impl.jy_2
import com.seldelio.plus.R
import com.seldelio.plus.ui.payment.Payment
import com.seldelio.plus.ui.payment.PaymentMethodCallback
import com.seldelio.plus.ui.register.RegisterActivity
import com.seldelio.plus.ui.settings.SettingsActivity
import com.seldelio.plus.ui.streaming.StreamingCouponClickListener

/**
 * The type decides what data is cast to: 0 EpisodeHost, 3 RegisterActivity, 4 Payment, and any
 * other value SettingsActivity.
 */
class DialogClickListener (private val data: Any?, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 ->{
                (data as EpisodeHost).showDialog("url_clipboard_dialog")
            }
            3 ->{
                (data as RegisterActivity)
                // Each layout must hold an EditText, or the !! throws; the text is read before
                // validation runs.
                val firstName = data.binding.firstNameLayout.editText!!.text.toString()
                val email = data.binding.emailLayout.editText!!.text.toString()
                val password = data.binding.passwordLayout.editText!!.text.toString()
                // Old errors are cleared before validation, so only the fresh validator result is
                // shown.
                data.binding.firstNameLayout.error = null
                data.binding.emailLayout.error = null
                data.binding.passwordLayout.error = null
                if (data.validator.validate()) {
                    data.binding.primaryButton.visibility = View.GONE
                    data.binding.progressBar.visibility = View.VISIBLE
                    // The register call runs on the io scheduler, and RegisterObserver gets the
                    // outcome on the main thread.
                    data.presenter.database.register(firstName, email, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RegisterObserver(data))
                }
            }
            4 ->{
                (data as Payment)
                // Null params from the card widget end the click before any UI change.
                val params = data.binding!!.cardInputWidget.paymentMethodCreateParams ?: return
                data.binding!!.payButton.visibility = View.GONE
                data.binding!!.progressBar.visibility = View.VISIBLE
                data.binding!!.cardInputWidget.setCardHint("12121")
                data.paymentHelper!!.createPaymentMethod(params, PaymentMethodCallback(data))
            }
            else ->{
                val activityContext = (data as SettingsActivity)
                val dialog = Dialog(activityContext)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_coupons)
                dialog.setCancelable(true)
                val lp = androidx.activity.b_2.d(dialog.window, 0)
                jy_2.b(dialog, lp)

                // Full width and height, anchored to the bottom of the window.
                lp.gravity = Gravity.BOTTOM
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                val coupon_code = dialog.findViewById<View>(R.id.et_post) as EditText
                val yesBtn = dialog.findViewById<View>(R.id.applyCouponButton)!!
                // The apply button gets the activity, the dialog and the coupon field, while the
                // close button uses DialogDismissListener with code 4.
                yesBtn.setOnClickListener(StreamingCouponClickListener(activityContext , dialog, coupon_code))
                val closeBtn = dialog.findViewById<View>(R.id.bt_close)!!
                closeBtn.setOnClickListener(DialogDismissListener(dialog, 4))
                dialog.show()
                // The adjusted params reach the window only here, after show().
                dialog.window!!.attributes = lp
            }
        }
    }
}
