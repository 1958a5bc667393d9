package app.ui.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;

/**
 * A details screen's trailer button (kind 0): opens the trailer preview of the title, handed on
 * under "movie".
 */
public final class MediaDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Media media;

    public MediaDetailsClickListener(int kind, Activity activity, Media media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TrailerPreviewActivity.class);
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }
}
