package app.ui.listeners2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.wortise.ads.rewarded.RewardedAd;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AppUtils;
import comments.CommentsAdapter;
import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;

/**
 * The episodes section of a title's details, missing from the first commit: a list whose rows
 * (SectionHolder) have play buttons, ad callbacks and a quality picker (PickerHolder) in this
 * package that play an episode. Only what those listeners read of it is here; an anime's episode
 * list (EpisodeListFragment) is one.
 */
public abstract class MovieDetailsFragment extends RecyclerView.Adapter<MovieDetailsFragment.SectionHolder> {
    public Context context;
    public ConfigStore configStore;
    public AuthManager authManager;
    /** The title whose sections are listed (an anime's season in EpisodeListFragment). */
    public com.seldelio.plus.data.local.entity.Media media;
    /** The AdMob interstitial shown before an episode; null once shown. */
    public InterstitialAd fullScreenAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd wortiseAd;
    /** The AdMob rewarded ad the unlock sheet shows; null while none is loaded. */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public MediaRepository mediaRepository;
    /** The list of the comments sheet a row opened last. */
    public CommentsAdapter commentsAdapter;

    /** Loads the next AdMob interstitial into fullScreenAd. */
    public void loadFullScreenAd() {
        InterstitialAd.load(context, configStore.loadConfig().getAdUnitIdInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        fullScreenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        fullScreenAd = null;
                    }
                });
    }

    /** Plays the episode from the quality link chosen in the picker. */
    public void onQualitySelected(Episode episode, String link, StreamSource option) {
        AppUtils.playEpisode(context, link, episode);
    }

    /** Plays the episode from its first video (the path after an ad, when no video was chosen). */
    public static void openEpisode(MovieDetailsFragment fragment, Episode episode) {
        AppUtils.playEpisode(fragment.context, episode.getVideos().get(0).getLink(), episode);
    }

    /** openEpisode under the name the AppLovin, Vungle and LevelPlay reward listeners call. */
    public static void playEpisode(MovieDetailsFragment fragment, Episode episode) {
        openEpisode(fragment, episode);
    }

    /** openEpisode under the name the Wortise reward listener calls. */
    public static void resumeAfterAd(MovieDetailsFragment fragment, Episode episode) {
        openEpisode(fragment, episode);
    }

    /** A row of the section. */
    public static class SectionHolder extends RecyclerView.ViewHolder {
        public final MovieDetailsFragment fragment;

        public SectionHolder(MovieDetailsFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
        }

        /** Plays the episode's video at position. */
        public void playEpisode(Episode episode, int position) {
            AppUtils.playEpisode(fragment.context, episode.getVideos().get(position).getLink(), episode);
        }

        /** playEpisode under the name the AppLovin, Vungle and LevelPlay reward listeners call. */
        public void openEpisode(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /** The row's play button once the stream is allowed: plays the video at position. */
        public void openStreams(Episode episode, int position) {
            playEpisode(episode, position);
        }
    }

    /** The row whose quality picker is open. */
    public static class PickerHolder {
        public final MovieDetailsFragment fragment;

        public PickerHolder(MovieDetailsFragment fragment) {
            this.fragment = fragment;
        }
    }
}
