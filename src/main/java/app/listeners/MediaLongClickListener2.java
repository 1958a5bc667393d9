package app.listeners;

import android.view.View;

import app.listeners.MediaAdapter.MediaViewHolder;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Shows the media name as a short toast on long press.
 */
public final class MediaLongClickListener2 implements View.OnLongClickListener {
    public final MediaViewHolder owner;
    public final Media media;

    public MediaLongClickListener2(MediaViewHolder holder, Media media) {
        this.owner = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View v) {
        MediaViewHolder holder = this.owner;
        // The "" prefix turns a null name into the text "null" instead of throwing.
        Toast.makeText(holder.outer.activity, "" + media.getName(), Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so the row's click does not also fire on release.
        return true;
    }
}
