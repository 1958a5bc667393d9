/*
 * Long-press handler that shows the title of a History entry in a short toast.
 */
package app.playback;

import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.History;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final EpisodeFragment.StreamListAdapter owner;
    public final History history;

    public HistoryLongClickListener(EpisodeFragment.StreamListAdapter streamListAdapter, History history2) {
        this.owner = streamListAdapter;
        this.history = history2;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Concatenating with "" turns a null title into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(this.owner.fragment.context, "" + this.history.getTitle(), 0).show();
        // Returning false reports the long press as not consumed.
        return false;
    }
}
