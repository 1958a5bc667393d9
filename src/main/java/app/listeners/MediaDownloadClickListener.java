/*
 * Plays the video at index of a Media through AppUtils.playMedia in the fragment's activity, then
 * hides the sheet.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import app.ui.AppUtils;
import sources.MediaSource;

public final class MediaDownloadClickListener implements View.OnClickListener {
   public final EpisodeFragment.EpisodeCallbacks host; public final Media media; public final int index; public final Dialog dialog;
   public MediaDownloadClickListener(EpisodeFragment.EpisodeCallbacks h, Media m, int i, Dialog dl) { host = h; media = m; index = i; dialog = dl; }
   @Override public final void onClick(View v) {
      FragmentActivity activity = host.fragment.activity;
      // An index outside media.getVideos() throws here, before anything plays and while the dialog
      // is still showing.
      String url = media.getVideos().get(index).getUrl();
      MediaSource selectedQuality = media.getVideos().get(index);
      AppUtils.playMedia(activity, url, media);
      dialog.hide();
   }
}
