/*
 * Handles a UserAuthInfo reply for HomeFragment2 and the three views it is given. On success it
 * shows the button and the image button, hides the layout, and toasts the confirmation text
 * followed by the reply's email. On error it toasts a failure message. Completion and subscription
 * are ignored.
 */
package app.home

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import com.seldelio.plus.R
import com.seldelio.plus.data.model.auth.UserAuthInfo
import org.jetbrains.annotations.NotNull
import app.ui.AppUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ResendEmailObserver(
    @JvmField val fragment: HomeFragment2,
    @JvmField val button: Button,
    @JvmField val layout: LinearLayout,
    @JvmField val button1: ImageButton
) : Observer<Any> {

    override fun onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(@NotNull e: Throwable) {
        // Both callbacks return early once the fragment is no longer added, because
        // requireActivity would then throw IllegalStateException.
        if (!fragment.isAdded) return
        Toast.makeText(fragment.requireActivity(), R.string.error_sending_the_email, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onNext(@NotNull response: Any) {
        if (!fragment.isAdded) return
        // A reply that is not a UserAuthInfo throws ClassCastException here.
        response as UserAuthInfo
        button.visibility = View.VISIBLE
        layout.visibility = View.GONE
        button1.visibility = View.VISIBLE

        // Display success message
        val home = fragment
        AppUtils.showToast(
            home.requireActivity(),
            home.requireActivity().getString(R.string.rest_confirmation_mail) + response.email
        )
    }

    override fun onSubscribe(@NotNull disposable: Disposable) {
    }
}
