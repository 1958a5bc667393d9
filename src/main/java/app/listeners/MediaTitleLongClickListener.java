package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaTitleLongClickListener implements View.OnLongClickListener {
    public final MediaSectionAdapter fragment;
    public final Media media;

    public MediaTitleLongClickListener(MediaSectionAdapter fragment, Media newStyle) {
        this.fragment = fragment;
        this.media = newStyle;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaSectionAdapter fragment = this.fragment;
        // Appending "" turns a null title into the text "null" instead of failing.
        String val = this.media.getTitle() + "";
        Toast.makeText(fragment.context, val, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so the row's click does not also fire on release.
        return true;
    }
}
