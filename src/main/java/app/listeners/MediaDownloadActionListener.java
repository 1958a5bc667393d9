/*
 * Opens the video at index of a Media through ImageLoader.openMovieEmbed in the fragment's
 * activity, then hides the sheet; index must lie within media.getVideos().
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import util.ImageLoader;
import videos.VideoQualityOption;

public final class MediaDownloadActionListener implements View.OnClickListener {
   /**
    * The host is used only to reach the activity through its fragment.
    */
   public final EpisodeFragment.EpisodeCallbacks host; public final Media media; public final int index; public final Dialog dialog;
   public MediaDownloadActionListener(EpisodeFragment.EpisodeCallbacks h, Media m, int i, Dialog dl) { host = h; media = m; index = i; dialog = dl; }
   @Override public final void onClick(View v) {
      FragmentActivity activity = host.fragment.activity;
      Media media = this.media; VideoQualityOption option = media.getVideos().get(index);
      ImageLoader.openMovieEmbed(activity, option.getUrl(), media);
      dialog.hide();
   }
}
