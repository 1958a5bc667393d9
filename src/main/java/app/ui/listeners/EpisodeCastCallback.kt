package app.ui.listeners

import android.view.View
import com.seldelio.plus.ui.payment.Payment

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 4 is Payment's
 * back button and the buttons of its success sheet: the same way out as the back key.
 */
class EpisodeCastCallback(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> (target as Payment).onBackPressed()
        }
    }
}
