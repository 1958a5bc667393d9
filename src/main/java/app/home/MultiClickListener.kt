package app.home

import android.app.Dialog
import android.view.View
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity

internal class MultiClickListener(val singleton: Any, val type : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // type decides how singleton is cast, and a mismatched pair throws ClassCastException on
        // click. Any type other than 0 or 1 is treated as EpisodeDetailsActivity.
        when(type){
            1-> {
                // (Stripe's own card-view lambda, merged in by R8: dropped, no app code selects it.)
            }
            0-> (singleton as Dialog).dismiss()
            else -> (singleton as EpisodeDetailsActivity).onBackPressed()
        }
    }
}
