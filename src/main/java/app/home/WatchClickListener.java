package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.featureds.Featured;

// (the left-out slider play case's classes)
//import app.listeners.EpisodeFragment;
//import app.listeners.MediaPlayObserver;
import b0.e_2;
import io.reactivex.schedulers.Schedulers;

/**
 * Mode 0 pairs a HomeFragment2 target with a HomeFragment2.HomeBanner extra. Other modes pair an
 * EpisodeFragment.EpisodeCallbacks target with a Featured extra.
 */
public final class WatchClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public WatchClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                HomeFragment2 fragment = (HomeFragment2) target;
                HomeFragment2.HomeBanner homeBanner = (HomeFragment2.HomeBanner) extra;
                // The banner's title field holds the URI to open. A null or empty title makes the
                // click do nothing.
                if (homeBanner.title != null && !homeBanner.title.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeBanner.title));
                    fragment.requireActivity().startActivity(intent);
                    return;
                }
                return;
            // The other modes (the home slider page's play button for a featured series) are left out:
            // their host, app.listeners.EpisodeFragment's EpisodeCallbacks, and MediaPlayObserver's play
            // flow (playbackController, showStreamOptions, WebViewCountdown...) are not in the repository;
            // the built slider page opens the title's details screen instead.
//          default:
//              EpisodeFragment.EpisodeCallbacks episodeCallbacks = (EpisodeFragment.EpisodeCallbacks) target;
//              EpisodeFragment episodeFragment = episodeCallbacks.fragment;
//              // Streams may require a signed-in user.
//              if (episodeFragment.userConfig.getSettings().getLoginRequired() == 1 && episodeFragment.loginState.getCurrentUser().getAccessToken() == null) {
//                  Toast.makeText(episodeFragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
//                  return;
//              }
//              // Details load on the IO scheduler and reach MediaPlayObserver on the main thread.
//              // The numeric id is sent as text.
//              e_2.d(episodeFragment.mediaRepository.getMediaDetails(String.valueOf(((Featured) extra).getId())).subscribeOn(Schedulers.io())).subscribe(new MediaPlayObserver(episodeCallbacks));
//              return;
        }
    }
}
