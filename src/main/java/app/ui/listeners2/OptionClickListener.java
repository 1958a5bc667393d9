package app.ui.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.detail.DownloadsListAdapter;
import sources.MediaSource;

/**
 * The download sheet's "1DM" row (kind 1): hands the source's link to the 1DM download manager
 * app, or opens its store page when it is not installed.
 */
public final class OptionClickListener implements View.OnClickListener {
    /** 1DM's package. */
    private static final String DOWNLOADER_PACKAGE = "idm.internet.download.manager";

    public final int kind;
    public final DownloadsListAdapter.ViewHolder holder;
    public final MediaSource source;

    public OptionClickListener(int kind, DownloadsListAdapter.ViewHolder holder, MediaSource source) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        Context context = holder.adapter.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.getLink()));
        intent.setPackage(DOWNLOADER_PACKAGE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + DOWNLOADER_PACKAGE)));
        }
    }
}
