package com.paypal.pyplcheckout.ui.feature.home.customviews

import android.content.Intent
import android.net.Uri
import android.view.View
import com.seldelio.plus.R
import app.home.HomeFragment2

/**
 * b picks the branch: 1 for the home fragment (its other cases, PayPal's continue button and the
 * Stripe 3DS information zone, are library code no app code selects). c must have the matching type.
 */
class l_2(val c: Any, val b: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (b) {
            1 -> {
                val homeFragment2 = c as HomeFragment2
                // The settings link is opened only when it is non-null and not blank after
                // trimming. Otherwise the R.string.pars address is opened.
                if (homeFragment2.appConfig.loadConfig()
                        .getWebviewLink() != null && homeFragment2.appConfig.loadConfig().getWebviewLink().trim { it <= ' ' }
                        .isEmpty().not()
                ) homeFragment2.requireActivity().startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(homeFragment2.appConfig.loadConfig().getWebviewLink()))
                )
                else homeFragment2.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(homeFragment2.getString(R.string.pars))
                    )
                )

            }
        }

    }
}
