package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaNameLongClickListener3 implements View.OnLongClickListener {
    public final Media media;
    public final MediaSectionAdapter owner;

    public MediaNameLongClickListener3(MediaSectionAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.owner.getClass();
        // Adding "" turns a null name into the text "null" instead of throwing. Duration 0 is
        // LENGTH_SHORT.
        Toast.makeText(this.owner.context, this.media.getName() + "", 0).show();
        // Returning true consumes the long press, so the row's click does not also fire on release.
        return true;
    }
}
