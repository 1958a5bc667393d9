package com.paypal.pyplcheckout.ui.feature.home.customviews

import android.content.Intent
import android.net.Uri
import android.view.View
import com.seldelio.plus.R
import com.stripe.android.stripe3ds2.views.InformationZoneView
import app.home.HomeFragment2

/**
 * b picks the branch: 0 for the PayPal button, 1 for the home fragment, anything else for
 * InformationZoneView. c must have the matching type.
 */
class l_2(val c: Any, val b: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (b) {
            0 -> {
                `PayPalContinueButton$initEvents$4`.a(c as PayPalContinueButton, p0)
            }
            1 -> {
                val homeFragment2 = c as HomeFragment2
                // The settings link is opened only when it is non-null and not blank after
                // trimming. Otherwise the R.string.pars address is opened.
                if (homeFragment2.appConfig.getSettings()
                        .getLinkUrl() != null && homeFragment2.appConfig.getSettings().getLinkUrl().trim { it <= ' ' }
                        .isEmpty().not()
                ) homeFragment2.requireActivity().startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(homeFragment2.appConfig.getSettings().getLinkUrl()))
                )
                else homeFragment2.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(homeFragment2.getString(R.string.pars))
                    )
                )

            }
            else -> {
                val informationZoneView = c as InformationZoneView
                informationZoneView.a(
                    informationZoneView.j,
                    informationZoneView.g,
                    informationZoneView.h
                )
            }
        }

    }
}
