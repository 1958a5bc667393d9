package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.StreamingDetailsBinding;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.ui.AccessDialogs;
import app.ui.AppUtils;

import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import com.seldelio.plus.ui.viewmodels.StreamingDetailViewModel;

import extras.IntentExtras;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import media.viewmodel.MediaRepository;

import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;

import sources.MediaSource;

import subscriptions.SubscriptionState;

import timber.log.Timber;

/**
 * A live channel's screen (extra "movie"): its details (stream/show), its related channels
 * (streaming/relateds), add to and remove from the list (streaming/addtofav|removefromfav, the
 * state from streaming/isMovieFavorite), share, and play: behind the premium gate, a choice of
 * server when the settings offer several (livetv_multi_servers), a choice of player when external
 * players are on (vlc), else the app's player.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    // Set by the app's component (StreamingDetailsActivityInjector).
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public ConfigStore settingsManager;
    public AuthManager authManager;
    public TokenStore tokenManager;
    public MediaRepository mediaRepository;
    /** The app's licence state (settingReadyProvider); unset, the screen closes the app. */
    public boolean settingReady;

    public StreamingDetailsBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public LoginViewModel loginViewModel;
    public final RelatedstreamingAdapter relatedstreamingAdapter = new RelatedstreamingAdapter();

    /** The channel shown, as the server last described it. */
    public Media media;

    /** Whether the channel is in the user's list, as streaming/isMovieFavorite last said. */
    public boolean isFavorite;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_details);
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.rvMylike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMylike.setHasFixedSize(true);
        binding.rvMylike.setAdapter(relatedstreamingAdapter);
        Media movie = getIntent().getParcelableExtra("movie");
        streamingDetailViewModel.streamDetailMutableLiveData.observe(this, new DetailsLiveDataObserver(this, 0));
        streamingDetailViewModel.streamRelatedsMutableLiveData.observe(this, relateds -> {
            List<Media> related = relateds.getRelated();
            boolean none = related == null || related.isEmpty();
            binding.relatedNotFound.setVisibility(none ? View.VISIBLE : View.GONE);
            if (!none) {
                relatedstreamingAdapter.addStreaming(this, related);
            }
        });
        streamingDetailViewModel.getStreamDetails(movie.getId());
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    /** The user's token, null when signed out. */
    private String accessToken() {
        return tokenManager.loadTokens().getAccessToken();
    }

    /** The details arrived: the screen shows them and asks for the related channels and the list state. */
    public static void onMediaLoaded(StreamingetailsActivity activity, Media media) {
        activity.media = media;
        StreamingDetailsBinding binding = activity.binding;
        binding.textMovieTitle.setText(media.getName());
        binding.serieOverview.setText(media.getOverview());
        AppUtils.loadImage(activity, media.getBackdropPath(), binding.imageBackground);
        binding.moviePremuim.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        if (media.getViews() != null) {
            binding.viewMovieViews.setText(activity.getString(R.string.streaming_views)
                    + AppUtils.formatCount(Integer.parseInt(media.getViews())));
        }
        // The genres as one line, "News, Sports".
        StringBuilder genres = new StringBuilder();
        if (media.getGenres() != null) {
            for (Genre genre : media.getGenres()) {
                if (genres.length() > 0) genres.append(", ");
                genres.append(genre.getName());
            }
        }
        binding.mgenres.setText(genres);

        // Without the licence state the app's task is closed; the steps below still run in this call.
        if (!activity.settingReady) {
            activity.finishAffinity();
        }

        binding.backbutton.setOnClickListener(v -> onButtonClick(activity, v));
        binding.PlayButtonIcon.setOnClickListener(new StreamingMediaClickListener(activity, media, 0));
        binding.favoriteImage.setOnClickListener(new StreamingDialogActionListener2(0, activity, media));
        binding.shareIcon.setOnClickListener(v -> onMediaClicked(activity, media, v));

        activity.streamingDetailViewModel.getRelatedsStreaming(Integer.parseInt(media.getId()));

        // The list state is the server's, so only a signed-in user has one.
        if (activity.accessToken() != null) {
            activity.loginViewModel.isStreamingFavoriteOnline(media.getId());
            activity.loginViewModel.isStreamingFavoriteOnlineMutableLiveData.observe(activity, new StreamingLiveDataObserver(activity, 0));
        }
    }

    /** streaming/isMovieFavorite answered: status "1" means the channel is in the list. */
    public static void onSubscriptionChanged(StreamingetailsActivity activity, SubscriptionState state) {
        activity.isFavorite = "1".equals(state.getStatus());
        activity.binding.favoriteIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Back: the screen closes. */
    public static void onButtonClick(StreamingetailsActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * The list button: a channel in the list is removed from it, any other added, on the server;
     * the icon and a message follow the server's answer. Signed out, the user is told to log in.
     */
    public static void onMediaAction(StreamingetailsActivity activity, Media media, View view) {
        if (activity.accessToken() == null) {
            Toast.makeText(activity, R.string.streaming_login_to_add, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService service = ApiClientProvider.createService(activity.tokenManager);
        boolean remove = activity.isFavorite;
        Observable<SubscriptionState> request = remove
                ? service.removeStreamingFromFavorites(media.getId())
                : service.addStreamingToFavorites(media.getId());
        activity.compositeDisposable.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    activity.isFavorite = !remove;
                    activity.binding.favoriteIcon.setImageResource(remove ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
                    Toast.makeText(activity, remove ? R.string.removed_mylist : R.string.added_mylist, Toast.LENGTH_SHORT).show();
                }, e -> Timber.e("In onError()%s", e.getMessage())));
    }

    /** Share: the channel's name through the system's share sheet. */
    public static void onMediaClicked(StreamingetailsActivity activity, Media media, View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, media.getName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }

    /**
     * Play, behind the premium gate (the order matters): a premium channel plays for a subscriber;
     * with watch-ads-to-unlock on, a free channel asks a non-subscriber to subscribe or watch an
     * ad; a free channel plays; anything else needs a subscription.
     */
    public static void onMediaClick(StreamingetailsActivity activity, Media media, View view) {
        int subscribed = tu_2.b(activity.authManager);
        if (media.getPremium() == 1 && subscribed == 1) {
            activity.startStream(media);
        } else if (activity.settingsManager.loadConfig().getWachAdsToUnlock() == 1 && media.getPremium() != 1 && subscribed == 0) {
            Dialog dialog = new Dialog(activity);
            // 1 is Window.FEATURE_NO_TITLE, requested before the content.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new StreamingActionClickListener(0, activity, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new StreamingDialogClickListener(activity, media, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> onDialogActionClick(dialog, v));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (media.getPremium() == 0) {
            activity.startStream(media);
        } else {
            AccessDialogs.showPremiumRequired(activity);
        }
    }

    /** Go pro in the subscribe sheet: the sheet closes and the settings screen (plans) opens. */
    public static void onDialogButtonClick(StreamingetailsActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        activity.startActivity(new Intent().setClassName(activity, "com.seldelio.plus.ui.settings.SettingsActivity"));
    }

    /** Watch an ad in the subscribe sheet: no ad network here has an ad, so the user is told so. */
    public static void onMediaDialogClick(StreamingetailsActivity activity, Media media, Dialog dialog, View view) {
        dialog.dismiss();
        AccessDialogs.show(activity, activity.getString(R.string.streaming_no_ad));
    }

    /** A close button of this screen's sheets. */
    public static void onDialogActionClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** A close button of this screen's sheets (the spelling StreamingDialogClickListener2 calls). */
    public static void onDialogViewClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Starts the channel: with several servers offered, the user picks one; else the channel's own
     * link plays. No link at all: the user is told there is no stream.
     */
    public void startStream(Media media) {
        List<MediaSource> videos = media.getVideos();
        if (settingsManager.loadConfig().getLivetvMultiServers() == 1 && videos != null && !videos.isEmpty()) {
            String[] servers = new String[videos.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(this)
                    .setTitle(R.string.streaming_servers)
                    .setItems(servers, (dialog, which) ->
                            onStreamSelect(this, media, videos.get(which).getLink(), which, (Dialog) dialog, null))
                    .show();
        } else if (media.getLink() != null && !media.getLink().isEmpty()) {
            choosePlayer(media, media.getLink(), null);
        } else {
            AccessDialogs.showNoStream(this);
        }
    }

    /** A server in the server list: its link goes on to the player choice. */
    public static void onStreamSelect(StreamingetailsActivity activity, Media media, String link, int position, Dialog dialog, View view) {
        activity.choosePlayer(media, link, media.getVideos().get(position));
        dialog.dismiss();
    }

    /** With external players on (vlc), the user picks the player; else the app's player starts. */
    private void choosePlayer(Media media, String link, MediaSource source) {
        if (settingsManager.loadConfig().getEnableVlc() != 1) {
            playInApp(this, media, link, source);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> onHistorySourceClick(this, media, link, source, dialog, v));
        if (source != null) {
            dialog.findViewById(R.id.vlc).setOnClickListener(new StreamingPlayClickListener(this, link, source, dialog, 0));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new StreamingAdapterClickListener(this, link, source, dialog, 0));
        } else {
            dialog.findViewById(R.id.vlc).setOnClickListener(new StreamingDialogActionListener(this, link, dialog, 0));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> onLinkClick(this, link, dialog, v));
        }
        dialog.findViewById(R.id.webCast).setOnClickListener(new StreamingOptionClickListener(this, link, dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> onDialogActionClick(dialog, v));
        dialog.show();
    }

    /** The app's player in the player sheet. */
    public static void onHistorySourceClick(StreamingetailsActivity activity, Media media, String link, MediaSource source, Dialog dialog, View view) {
        playInApp(activity, media, link, source);
        dialog.dismiss();
    }

    /** VLC in the player sheet, for a server's link. */
    public static void onMediaSourcePlay(StreamingetailsActivity activity, String link, MediaSource source, Dialog dialog, View view) {
        AppUtils.openInVlc(activity, link, activity.media);
        dialog.dismiss();
    }

    /** MX Player in the player sheet, for a server's link. */
    public static void onMediaSourceSelect(StreamingetailsActivity activity, String link, MediaSource source, Dialog dialog, View view) {
        AppUtils.startMxPlayer(activity, link, activity.media);
        dialog.dismiss();
    }

    /** VLC in the player sheet, for the channel's own link. */
    public static void onLinkSelected(StreamingetailsActivity activity, String link, Dialog dialog, View view) {
        AppUtils.openInVlc(activity, link, activity.media);
        dialog.dismiss();
    }

    /** MX Player in the player sheet, for the channel's own link. */
    public static void onLinkClick(StreamingetailsActivity activity, String link, Dialog dialog, View view) {
        AppUtils.startMxPlayer(activity, link, activity.media);
        dialog.dismiss();
    }

    /** Web Video Caster in the player sheet. */
    public static void onOptionClick(StreamingetailsActivity activity, String link, Dialog dialog, View view) {
        AppUtils.openWebCaster(activity, link, activity.media);
        dialog.dismiss();
    }

    /**
     * The app's player gets the channel as a "streaming" media (extra "easyplex_media_key"), with
     * the server's DRM when it has one, and the channel itself under "movie".
     */
    public static void playInApp(StreamingetailsActivity activity, Media media, String link, MediaSource source) {
        IntentExtras extras = IntentExtras.create(media.getId(), null, source != null ? source.getServer() : null,
                "streaming", media.getName(), link, media.getPosterPath(), null, null, null, null, null, null,
                null, 0, null, media.getPremium(), source != null ? source.getHls() : 0, media.getBackdropPath(),
                media.getPosterPath(), 0, 0, null, media.getName(), media.getVoteAverage(),
                source != null ? source.getDrmUuid() : null, source != null ? source.getDrmLicenceUri() : null,
                source != null ? source.getDrm() : 0);
        Intent intent = new Intent(activity, SeldeLioMainPlayer.class);
        intent.putExtra("easyplex_media_key", extras);
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /** Appodeal finished starting (StreamingInitCallback); nothing waits on it here. */
    public static void onAdsInitialized(List list) {
        Timber.d("Appodeal initialized");
    }
}
