package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaNameLongClickListener2 implements View.OnLongClickListener {
    public final MediaSectionAdapter owner;
    public final Media media;
    public MediaNameLongClickListener2(MediaSectionAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
    /**
     * Handles long clicks on videos.
     * When long clicking on videos, it will show the media name.
     */
    @Override
    public final boolean onLongClick(View view) {
        MediaSectionAdapter adapter = owner;
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        String str = "" + media.getName();
        Toast.makeText(adapter.context, str, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so the row's click does not also fire on release.
        return true;
    }
}
