package com.seldelio.plus.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

/**
 * Click on a title's share button (kind 1, the movie screen): the title goes out through the
 * system's share sheet, as the streaming screen shares its channel.
 */
public final class BaseMediaClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Media media;
    public final int kind;

    public BaseMediaClickListener(Activity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, media.getTitle());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }
}
