/*
 * Opens the app's external link in a viewer for code 0 and falls back to a link from resources
 * when the setting is blank. Every other code delegates to an InformationZoneView.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.view.View
import com.seldelio.plus.R
import com.stripe.android.stripe3ds2.views.InformationZoneView

internal class LinkClickListener(val singleton: Any, val type : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0-> {
                val fragment = singleton as HomeFragment2
                // trim() makes a whitespace-only setting count as empty, so "  " takes the
                // fallback; a non-blank value is parsed untrimmed.
                if ((fragment.appConfig.settings.externalLink) != null &&  !( fragment.appConfig.settings.externalLink.trim()).isEmpty())
                    // The configured link is started through the activity, while the fallback is
                    // started through the fragment.
                    fragment.requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                fragment.appConfig.settings
                                    .externalLink
                            )
                        )
                    )
                else
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fragment.getString(R.string.pars))
                        )
                    )
            }
            else ->  (singleton as  InformationZoneView).run{ a(f,b,c) }
        }

    }
}
