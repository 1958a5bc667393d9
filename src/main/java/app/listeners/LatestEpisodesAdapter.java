/*
 * Binds a list of latest episodes to RecyclerView rows and launches their playback. Binding loads
 * each row's image, title and halved rating and wires its click listeners. The first bind also
 * sets up the configured rewarded-ad network. The nested EpisodeViewHolder carries the playback
 * paths: fetching an episode's links from MediaRepository, offering Cast queueing or a
 * player-choice dialog, and resolving links through AdDialogBuilder. It then starts the player
 * activity and hands a History entry to an IO-thread action. Fields such as activity, config and
 * episodes are public and read during binding and by the row listeners, so they must be set before
 * rows are bound.
 */
package app.listeners;

import app.ui.DialogDismissListener;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLatestEpisodesBinding;
import app.ui.AppUtils;
import app.ui.Constants;
import app.ui.ItemViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import queue.QueueManager;
import b0.e_2;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import media.viewmodel.MediaRepository;
import loader.AdDialogBuilder;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import androidx.appcompat.widget.PopupMenu;
import extras.IntentExtras;
import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;

import com.applovin.impl.cx_2;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

public final class LatestEpisodesAdapter extends RecyclerView.Adapter {

    /**
     * Source of the per-episode link request made in fetchEpisodeLinks.
     */
    public MediaRepository episodeRepository;
    public boolean loading = false;
    public FragmentActivity activity;
    public List<LatestEpisodes> episodes;
    /**
     * Copied into both the player intent extras and the History entry by playEpisode.
     */
    public String streamHost;
    /**
     * Replaced on every playEpisode call, then handed to a background action built with the
     * holder.
     */
    public History history;

    public final ItemViewModel host;
    public AuthManager userSession;
    public ConfigStore config;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd googleRewardedAd;
    public CountDownTimer countDownTimer;
    public TokenStore adManager;
    /**
     * Collects the background history subscriptions started from rows.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set on the first bind, so the rewarded-ad setup runs once per adapter instead of once per
     * row.
     */
    public boolean adsInitialized = false;

    public LatestEpisodesAdapter(ItemViewModel host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before episodes are assigned.
        return this.episodes != null ? this.episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) viewHolder;
        LatestEpisodesAdapter adapter = holder.adapter;
        // holder.adapter is this same adapter, so the episode is looked up at the bound position.
        LatestEpisodes episode = adapter.episodes.get(position);
        // Initialisation unique de la régie publicitaire configurée
        if (!adapter.adsInitialized) {
            // A name matching the applovin string resource loads a MaxRewardedAd for the activity.
            // "Appodeal" with a non-null key initializes Appodeal for rewarded video, and any
            // other value sets up neither. Both branches cast activity to BaseActivity.
            String adType = adapter.config.loadConfig().getDefaultRewardedNetwork();

            if (adapter.activity.getString(R.string.applovin).equals(adType)) {
                adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.config.loadConfig().getApplovinRewardUnitid(),
                        (BaseActivity) adapter.activity);
                adapter.maxRewardedAd.loadAd();
            } else if ("Appodeal".equals(adType) && adapter.config.loadConfig().getAppodealKey() != null) {
                Appodeal.initialize(((BaseActivity) adapter.activity),
                        adapter.config.loadConfig().getAppodealKey(),
                        Appodeal.REWARDED_VIDEO);
            }

            adapter.adsInitialized = true;

            // The Google rewarded ad is requested whatever network is configured; loadRewardedAd
            // skips the request when the adapter already holds one.
            holder.loadRewardedAd();
        }

        ItemLatestEpisodesBinding binding = holder.binding;
        Glide.with(adapter.activity)
                .asBitmap().load(episode.getImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.drawable.placehoder_episodes)
                .into(binding.episodeImage);

        EpisodeItemClickListener listener = new EpisodeItemClickListener(1, holder, episode);
        binding.itemLayout.setOnClickListener(listener);

        // The season always gets a literal "S0" prefix: season 3, episode 7 named Pilot reads
        // "S03E7 : Pilot", while season 12 reads "S012".
        String episodeCode = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        String title = episode.getName() + " : " + episodeCode;
        binding.episodeTitle.setText(title);

        // The rating bar gets half the stored value, so 8.4 shows 4.2 stars, while the text beside
        // it keeps 8.4.
        float rating = episode.getRating() / 2.0f;
        binding.ratingBar.setRating(rating);
        binding.ratingValue.setText(String.valueOf(episode.getRating()));

        binding.playButton.setOnClickListener(new EpisodePlayClickListener(holder, episode, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLatestEpisodesBinding binding = ItemLatestEpisodesBinding.inflate(inflater, parent, false);
        ItemViewModel host = this.host;
        binding.setViewModel(host);
        // The shadow flag (enableShadows == 1) is written into the shared view model on every row
        // creation, then read back to style the card.
        host.item.set(this.config.loadConfig().getEnableShadows() == 1);

        CardView cardLayout = (CardView) binding.getRoot().findViewById(R.id.cardViewlayout);
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), cardLayout,
                Boolean.TRUE.equals(host.item.get()));
        return new LatestEpisodesAdapter.EpisodeViewHolder(binding);
    }

    /**
     * Row holder that keeps the item binding and reaches the outer adapter; its static helpers
     * take the holder as an explicit argument.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        // Owning adapter, read by the listeners built for this row.
        public final LatestEpisodesAdapter adapter = LatestEpisodesAdapter.this;
        /** The same adapter, under the name the row's ad listeners read. */
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;
        public final ItemLatestEpisodesBinding binding;

        public EpisodeViewHolder(@NonNull ItemLatestEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds Cast MediaInfo for url with the "S0xEy : name" title, the episode name as
         * subtitle, the episode image and an empty track list. It then shows a popup anchored on
         * the play button, and CastQueueMenuListener2 applies the chosen item to the remote
         * client.
         */
        public static void showCastQueuePopup(LatestEpisodesAdapter.EpisodeViewHolder holder,
                                              LatestEpisodes episode, CastSession session,
                                              String url) {
            String episodeName = episode.getEpisodeName();
            String imageUrl = episode.getImageUrl();
            String title = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            MediaMetadata metadata = new MediaMetadata(1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", episodeName);
            metadata.addImage(new WebImage(Uri.parse(imageUrl)));

            ArrayList<MediaTrack> tracks = new ArrayList<>();

            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setMetadata(metadata)
                    .setMediaTracks(tracks)
                    .build();

            RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            // Without a RemoteMediaClient nothing can be queued, so only a debug log is written
            // and no popup appears.
            if (remoteMediaClient == null) {
                Timber.tag("TAG").d("showQueuePopup(): null RemoteMediaClient");
            } else {
                LatestEpisodesAdapter adapter = holder.adapter;
                QueueManager queueManager = QueueManager.getInstance(adapter.activity);
                PopupMenu popupMenu = new PopupMenu(adapter.activity, holder.binding.playButton);
                int menuRes;
                boolean useDetachedMenu;
                // The detached menu is chosen when the queue manager is detached or its queue is
                // empty; only an attached, non-empty queue gets the full add-to-queue menu.
                if (queueManager.detached) {
                    useDetachedMenu = true;
                } else {
                    useDetachedMenu = queueManager.queue.size() == 0;
                }

                if (useDetachedMenu) {
                    menuRes = R.menu.detached_popup_add_to_queue;
                } else {
                    menuRes = R.menu.popup_add_to_queue;
                }
                popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener2(holder, mediaInfo, remoteMediaClient));
                popupMenu.show();
            }

        }

        /**
         * For one known url: a streamSourceDialog setting of 1 shows the bottom player dialog,
         * whose four options all receive this url and the dialog. Otherwise the url plays at once
         * at the given position.
         */
        public static void showPlayerDialog(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position, String url) {
            LatestEpisodesAdapter adapter = holder.adapter;
            if (adapter.config.loadConfig().getStreamSourceDialog() == 1) {
                Dialog dialog = new Dialog(adapter.activity);
                WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1,
                        R.layout.dialog_bottom_stream, false), 0);
                jy_2.b(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlcButton.setOnClickListener(new PlayerOptionClickListener(holder, url, episode, dialog));
                mxPlayerButton.setOnClickListener(new MovieDetailsClickListener(holder, url, episode, dialog));
                webCastButton.setOnClickListener(new StreamOptionClickListener(0, dialog, holder, episode, url));
                easyplexButton.setOnClickListener(new SourceDialogClickListener(holder, episode, url, position, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                holder.playEpisode(position, episode, url);
            }
        }

        /**
         * Resolves url through AdDialogBuilder; StreamSourceCallback receives the result for this
         * row and episode.
         */
        public static void showSubtitleDialog(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            LatestEpisodesAdapter adapter = holder.adapter;
            AdDialogBuilder builder = new AdDialogBuilder(adapter.activity);
            // The static adConfig is replaced only when the config has an hxfile key and
            // cx_2.e(config) is false; otherwise the earlier static value stays. apiKey is reset
            // on every call.
            if (adapter.config.loadConfig().getHxfileApiKey() != null && !cx_2.e(adapter.config)) {
                AdDialogBuilder.adConfig = adapter.config.loadConfig().getHxfileApiKey();
            }

            AdDialogBuilder.apiKey = Constants.adUnitId;
            builder.listener = new StreamSourceCallback(holder, episode);
            builder.load(url);
        }

        /**
         * Requests a Google rewarded ad with the configured unit only when the adapter holds none;
         * RewardedAdLoadCallback2 receives this holder to handle the result.
         */
        public final void loadRewardedAd() {
            LatestEpisodesAdapter adapter = getAdapter();
            if (adapter.googleRewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                com.google.android.gms.ads.rewarded.RewardedAd.load(
                        adapter.activity,
                        adapter.config.loadConfig().getAdUnitIdRewarded(),
                        adRequest,
                        new RewardedAdLoadCallback2(this)
                );
            }
        }

        /** fetchEpisodeLinks for this row, as the row's Vungle reward listener (VungleAdListener) names it. */
        public final void startEpisode(LatestEpisodes episode) {
            fetchEpisodeLinks(episode, getBindingAdapterPosition());
        }

        /**
         * Requests the episode's details by id on the IO scheduler, passing the config's
         * publicText as the second argument. e_2.d wraps the stream before EpisodeSourceObserver,
         * given this holder, the episode and position, receives the response.
         */
        @SuppressLint("StaticFieldLeak")
        public final void fetchEpisodeLinks(LatestEpisodes episode, int position) {
            LatestEpisodesAdapter adapter = getAdapter();
            MediaRepository repository = adapter.episodeRepository;

            String episodeId = String.valueOf(episode.getEpisodeId());

            String apiUrl = adapter.config.loadConfig().publicText;

            e_2.d(repository.mediaApi.getSeriesEpisodeShow(episodeId, apiUrl).subscribeOn(Schedulers.io()))
                    .subscribe(new EpisodeSourceObserver(this, episode, position));
        }

        /**
         * Starts the player activity with an IntentExtras bundle for the episode and source url,
         * then builds a History record in the adapter.
         */
        public final void playEpisode(int position, LatestEpisodes episode, String source) {
            String description = episode.getDescription();
            int stopTime = episode.getStopTime();
            String episodeName = episode.getEpisodeName();
            String image = episode.getImageUrl();
            String playerId = episode.getServer();
            String episodeTitle = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float rating = episode.getRating();

            LatestEpisodesAdapter adapter = this.getAdapter();
            Intent intent = new Intent(adapter.activity, SeldeLioMainPlayer.class);
            // The latest-episodes row has no skip, DRM or ad data of its own: those slots get the
            // values AppUtils.playLatestEpisode gives them (its link, poster and rating as here).
            intent.putExtra("easyplex_media_key", IntentExtras.create(
                    String.valueOf(episode.getShowId()),
                    null,
                    playerId,
                    "1",
                    episodeTitle,
                    source,
                    image,
                    null,
                    episode.getEpisodeId(),
                    String.valueOf(episode.getSeasonNumber()),
                    String.valueOf(episode.getEpisodeId()),
                    String.valueOf(episode.getStopTime()),
                    episodeName,
                    episode.getServer(),
                    0,
                    String.valueOf(episode.getEpisodeId()),
                    episode.getPremium(),
                    episode.getHls(),
                    description,
                    episode.getPosterPath(),
                    0,
                    0,
                    adapter.streamHost,
                    episode.getName(),
                    rating,
                    null,
                    null,
                    0
            ));

            adapter.activity.startActivity(intent);

            // History is rebuilt from scratch on each call, replacing the adapter's previous
            // entry.
            adapter.history = new History(
                    String.valueOf(episode.getShowId()),
                    String.valueOf(episode.getShowId()),
                    episode.getPosterPath(),
                    episodeTitle,
                    "",
                    ""
            );

            // The user id is set only when the session's user has an id; otherwise History keeps
            // what its constructor gave it.
            if (adapter.userSession.getUser().getId() != null) {
                adapter.history.userId = String.valueOf(adapter.userSession.getUser().getId());
            }

            adapter.history.serieName = episode.getName();
            adapter.history.setPosterPath(episode.getPosterPath());
            adapter.history.setTitle(episodeTitle);
            adapter.history.setBackdropPath(episode.getImageUrl());
            adapter.history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            adapter.history.stopTimeText = String.valueOf(stopTime);
            adapter.history.stopTime = stopTime;
            // Position is whatever the caller passed: the row index from showPlayerDialog, or 0
            // from EpisodeCastCallback.
            adapter.history.position = position;
            adapter.history.mediaType = "1";
            adapter.history.setMediaId(String.valueOf(episode.getShowId()));
            adapter.history.episodeId = String.valueOf(episode.getEpisodeId());
            adapter.history.episodeName = episode.getEpisodeName();
            adapter.history.currentEpisodeId = String.valueOf(episode.getEpisodeId());
            adapter.history.serieId = String.valueOf(episode.getShowId());
            adapter.history.season = String.valueOf(episode.getSeasonNumber());
            adapter.history.stopTimeText = String.valueOf(episode.getStopTime());
            adapter.history.server = episode.getServer();
            adapter.history.setOverview(description);
            adapter.history.setPremium(episode.getPremium());
            adapter.history.setVoteAverage(episode.getRating());
            adapter.history.streamHost = adapter.streamHost;

            // Enregistrement de l'historique en arrière-plan
            Disposable disposable = Completable
                    .fromAction(new com.appodeal.ads.services.adjust.e_2(this))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            // The Completable runs on the IO scheduler. Keeping its Disposable in disposables lets
            // this background action be disposed with the adapter's other subscriptions.
            adapter.disposables.add(disposable);

        }

        /**
         * Returns the same instance as the adapter and outer fields; listeners holding only the
         * holder use it to reach the activity and config.
         */
        LatestEpisodesAdapter getAdapter() {
            return LatestEpisodesAdapter.this;
        }
    }
}
