/*
 * Long-press handler for a media list item. It shows the media's name in a short toast, using the
 * context of the holder's outer adapter.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter.MediaItemHolderAdapter holder;
    public final Media media;

    public MediaLongClickListener(MediaListAdapter.MediaItemHolderAdapter holder, Media media) {


        this.holder = holder;
        this.media = media;
    }

    @Override  // android.view.View$OnLongClickListener
    public final boolean onLongClick(View view) {
        Context context = this.holder.outer.context;
        StringBuilder text = new StringBuilder();
        text.append(this.media.getName());
        Toast.makeText(context, text.toString(), Toast.LENGTH_SHORT).show();
        // Returning false marks the long click as not consumed, so the view's own long-click
        // handling can still run.
        return false;
    }
}
