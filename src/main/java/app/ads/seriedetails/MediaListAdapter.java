package app.ads.seriedetails;

import android.content.Context;
import android.view.View;
import app.binding.SerieDetailsBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.wortise.ads.rewarded.RewardedAd;

import app.model.show.Episode;
import app.model.show.StreamSource;
import com.seldelio.plus.data.local.entity.Media;
import od.ConfigStore;

/**
 * The season's episode list under the name the ad listeners give it (its built form is
 * CommentsController, whose rows are its MediaViewHolders): what a reward or a closed ad hands
 * back to the list.
 */
public abstract class MediaListAdapter extends RecyclerView.Adapter<CommentsController.AdRewardHandler> {
    /** The series screen the list is on (also read as activity). */
    public final Context context;
    public final Context activity;
    /** The series whose season this is. */
    public final Media media;
    public final ConfigStore configStore;
    /** The Wortise rewarded ad of the list, loaded again once one is dismissed. */
    public RewardedAd wortiseAd;

    protected MediaListAdapter(Context context, Media media, ConfigStore configStore) {
        this.context = context;
        this.activity = context;
        this.media = media;
        this.configStore = configStore;
    }

    /** Goes on to the episode's streams, as the list does when no ad stands before them. */
    public static void startStreamsDirect(MediaListAdapter adapter, Episode episode) {
        CommentsController.startAction((CommentsController) adapter, episode);
    }

    /** The same start, as the Facebook and Appodeal listeners name it. */
    public static void playEpisode(MediaListAdapter adapter, Episode episode) {
        CommentsController.startAction((CommentsController) adapter, episode);
    }

    /** One episode row. */
    public abstract static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter adapter;
        /** The row's views (layout item_episode). */
        public final SerieDetailsBinding binding;

        protected MediaViewHolder(SerieDetailsBinding binding, MediaListAdapter adapter) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }

        /** Goes on to the episode's streams once the ad was watched; position is the row's. */
        public abstract void runAction(Episode episode, int position);

        /** Plays the chosen link of the episode's stream in the app's player. */
        public abstract void playEpisode(int position, String link, Episode episode, StreamSource stream);

        public final void startStreamsAfterReward(Episode episode, int position) {
            runAction(episode, position);
        }

        public final void playAfterReward(Episode episode, int position) {
            runAction(episode, position);
        }
    }
}
