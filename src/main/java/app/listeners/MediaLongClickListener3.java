package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaLongClickListener3 implements View.OnLongClickListener {
    public final Media media;
    public final MediaSectionAdapter owner;

    public MediaLongClickListener3(MediaSectionAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.owner.getClass();
        // Adding "" turns a null label into the text "null" instead of throwing. A duration of 0
        // is LENGTH_SHORT.
        Toast.makeText(this.owner.context, this.media.getLabel() + "", 0).show();
        // Returning true consumes the long press, so the card's click does not also fire on release.
        return true;
    }
}
