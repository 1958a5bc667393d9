package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import cast.CastSource;
import od.ConfigStore;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.playback.EpisodeFragment;
import app.playback.EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder;
import app.ui.AppUtils;

/**
 * Laid out like StreamOptionClickListener, but the stream opens in MX Player (the sheet's mxPlayer
 * row) instead of the app's player.
 */
public final class StreamFallbackClickListener implements View.OnClickListener {
  public final int actionType;
  public final Object owner;
  public final CastSource seasons;
  public final int index;
  public final Dialog dialog;

  public StreamFallbackClickListener(Object handler, CastSource list, int i2, Dialog dialog, int i8) {
    this.actionType=i8;
    this.owner=handler;
    this.seasons=list;
    this.index=i2;
    this.dialog=dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.actionType) {
      case 0: {
        MediaQueueSubscriber mediaQueueSubscriber=(MediaQueueSubscriber)this.owner;
        CastSource season=this.seasons;
        // The first episode in the source goes to MX Player with its link at index.
        // Playback starts once, then the dialog hides.
        for (Episode episode : season.getEpisodes()) {
          int i2=this.index;
          String link=((StreamSource)((Episode)season.getEpisodes().get(0)).getVideos().get(i2)).getLink();
          SerieDetailsActivity episodes=mediaQueueSubscriber.activity;
          ConfigStore configStore=episodes.settingsProvider;
          AppUtils.startMxPlayer(episodes, link, episode);
          this.dialog.hide();
          break;
        }
        break;
      }
      // Other types open the first episode's video at index in MX Player. This needs at
      // least one episode.
      default: {
        EpisodeFragmentHolder episodeFragmentHolder=(EpisodeFragmentHolder)this.owner;
        EpisodeFragment.StreamListAdapter streamListAdapter=episodeFragmentHolder.adapter;
        FragmentActivity activity=streamListAdapter.fragment.activity;
        CastSource cast=this.seasons;
        int i8=this.index;
        String link2=((StreamSource)((Episode)cast.getEpisodes().get(0)).getVideos().get(i8)).getLink();
        Episode firstEpisode=(Episode)cast.getEpisodes().get(0);
        ConfigStore cfgStore=streamListAdapter.fragment.configStore;
        AppUtils.startMxPlayer(activity, link2, firstEpisode);
        this.dialog.hide();
      }
    }
  }
}
