package feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The feed list's adapter, missing from the first commit. Only what its row listener
 * (app.ui.listeners2.ClickDispatcher kind 2) uses is here: a row's tap hands its position to
 * onItemClicked, which the feed screen's adapter implements.
 */
abstract class FeedAdapter : RecyclerView.Adapter<FeedAdapter.ViewHolder>() {

    /** A tap on the row at position (-1 when the holder is not bound). */
    abstract fun onItemClicked(position: Int)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
