/*
 * Builds the home screen from one emitted content bundle. Each onNext casts the value to
 * CastSource and walks the sections in a fixed order. For each one it binds a list to an adapter
 * owned by HomeFragment2, gives that adapter its data through field assignment, calls
 * notifyDataSetChanged, and then shows or hides the row by config flag or item count. Genre,
 * category and country maps become titled horizontal rows built at run time, with adapters kept in
 * the fragment's per-key maps. The featured banner gets a snap helper, a page indicator and, when
 * enabled, auto scrolling through HomeScrollListener. onError only clears the loading flag.
 */
package app.home;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CastAdapter;
import adapters.SliderAdapter;
import app.listeners.LatestEpisodesAdapter;
import app.listeners.MediaListAdapter;
import app.listeners.MediaSectionAdapter;
import app.binding.HomeBinding;
import app.ui.collections.CollectionAdapter;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.collections.MediaCollection;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.data.model.languages.Languages;
import com.seldelio.plus.data.model.networks.Network;
import com.seldelio.plus.data.model.upcoming.Upcoming;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import live.LiveAdapter;
import app.ui.browse.NetworkAdapter;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;
import cast.CastSource;
import io.reactivex.Observer;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;
import upcoming.UpcomingAdapter;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

public final class HomeContentObserver implements Observer {
    /**
     * Owner of every view, adapter, cache and config read below; the observer holds no section
     * data of its own.
     */
    public final HomeFragment2 fragment;
    /**
     * Last HomeScrollListener added to the banner list, kept across emissions so the next emission
     * can remove it first.
     */
    private HomeScrollListener scrollListener;

    public HomeContentObserver(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    /**
     * Nothing happens when the stream ends; the last bound data stays on screen.
     */
    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Only the loading flag is reset. Rows keep whatever an earlier onNext bound, and no error
        // view is shown from here.
        this.fragment.toggles.isLoading.set(false);
    }

    @Override
    public final void onNext(@NotNull Object object) {
        // Any emitted value that is not a CastSource throws ClassCastException here, before any
        // view is touched.
        CastSource source = (CastSource) object;
        HomeFragment2 homeFragment2 = this.fragment;
        // A detached fragment returns early, because requireActivity and requireContext below
        // throw IllegalStateException when the fragment is not added.
        if (!homeFragment2.isAdded()) return;
        // Loading is marked true here; within this class only onError sets it back to false.
        homeFragment2.toggles.isLoading.set(true);
        // Each section binds its list to its adapter before the visibility check, so a hidden row
        // still has an adapter. Visibility values are the Android constants 0 for VISIBLE and 8
        // for GONE.
        AppUtils.setupRecycler(homeFragment2.binding.listLayoutThree, homeFragment2.requireActivity(), homeFragment2.continueWatchingAdapter);
        // Collections show only when the config flag is exactly 1 and the list has items; a flag
        // of 0 or 2, or an empty list, hides both the header and the list. loadConfig is called
        // again for each check.
        if (homeFragment2.appConfig.loadConfig().getEnableCollections() == 1 && !source.getCollections().isEmpty()) {
            CollectionAdapter collectionAdapter = homeFragment2.continueWatchingAdapter;
            List<MediaCollection> list = source.getCollections();
            FragmentActivity fragmentActivity = homeFragment2.requireActivity();
            // The adapter reads its list and activity from public fields, so both must be set
            // before notifyDataSetChanged redraws every item.
            collectionAdapter.collections = list;
            collectionAdapter.activity = fragmentActivity;
            collectionAdapter.notifyDataSetChanged();
            homeFragment2.binding.row1Layout.setVisibility(0);
            homeFragment2.binding.listLayoutThree.setVisibility(0);
        } else {
            homeFragment2.binding.row1Layout.setVisibility(8);
            homeFragment2.binding.listLayoutThree.setVisibility(8);
        }


        AppUtils.setupRecycler(homeFragment2.binding.optionLayout8, homeFragment2.requireActivity(), homeFragment2.historyAdapter);
        // Networks follow the same rule as collections: flag 1 and a non-empty list, otherwise
        // header and list are GONE.
        if (homeFragment2.appConfig.loadConfig().getNetworks() == 1 && !source.getNetworks().isEmpty()) {
            NetworkAdapter networkAdapter = homeFragment2.historyAdapter;
            List<Network> list = source.getNetworks();
            FragmentActivity fragmentActivity = homeFragment2.requireActivity();
            networkAdapter.networks = list;
            networkAdapter.activity = fragmentActivity;
            networkAdapter.notifyDataSetChanged();
            homeFragment2.binding.row6Layout.setVisibility(0);
            homeFragment2.binding.optionLayout8.setVisibility(0);
        } else {
            homeFragment2.binding.row6Layout.setVisibility(8);
            homeFragment2.binding.optionLayout8.setVisibility(8);
        }


        AppUtils.setupRecycler(homeFragment2.binding.optionLayout4, homeFragment2.requireActivity(), homeFragment2.liveAdapter);
        // Languages use the same rule with languagesMode, and the items go into a LiveAdapter.
        if (homeFragment2.appConfig.loadConfig().getLanguagesMode() == 1 && !source.getLanguages().isEmpty()) {
            LiveAdapter languageAdapter = homeFragment2.liveAdapter;
            List<Languages> list = source.getLanguages();
            FragmentActivity fragmentActivity = homeFragment2.requireActivity();
            languageAdapter.items = list;
            languageAdapter.activity = fragmentActivity;
            languageAdapter.notifyDataSetChanged();
            homeFragment2.binding.row4Layout.setVisibility(0);
            homeFragment2.binding.optionLayout4.setVisibility(0);
        } else {
            homeFragment2.binding.row4Layout.setVisibility(8);
            homeFragment2.binding.optionLayout4.setVisibility(8);
        }


        AppUtils.setupRecycler(homeFragment2.binding.optionLayout12, homeFragment2.requireActivity(), homeFragment2.castersAdapter);
        // Casts are hidden when the default cast option is null or exactly "IMDB". The null test
        // comes first, so equals is never called on null. Any other option binds the casts and
        // lets the adapter's item count decide.
        if (homeFragment2.appConfig.loadConfig().getDefaultCastOption() == null || homeFragment2.appConfig.loadConfig().getDefaultCastOption().equals("IMDB")) {
            homeFragment2.binding.row8Layout.setVisibility(8);
            homeFragment2.binding.optionLayout12.setVisibility(8);
        } else {
            CastAdapter castAdapter = homeFragment2.castersAdapter;
            List<Cast> list = source.getCasts();
            FragmentActivity fragmentActivity = homeFragment2.requireActivity();
            castAdapter.casts = list;
            castAdapter.activity = fragmentActivity;
            castAdapter.notifyDataSetChanged();
            // Visibility here comes from getItemCount after the update, not from the list itself,
            // so an adapter that reports zero items hides the row.
            if (homeFragment2.castersAdapter.getItemCount() == 0) {
                homeFragment2.binding.row8Layout.setVisibility(8);
                homeFragment2.binding.optionLayout12.setVisibility(8);
            } else {
                homeFragment2.binding.row8Layout.setVisibility(0);
                homeFragment2.binding.optionLayout12.setVisibility(0);
            }
        }
        AppUtils.setupRecycler(homeFragment2.binding.gridLayoutTwo, homeFragment2.requireActivity(), homeFragment2.featuredAdapter);
        // Latest episodes need episodesMode 1. The adapter also receives the config, repository,
        // auth manager and token store through its fields. The row then follows the adapter's item
        // count, so an empty list hides it.
        if (homeFragment2.appConfig.loadConfig().getEpisodesMode() == 1) {
            LatestEpisodesAdapter seriesAdapter = homeFragment2.featuredAdapter;
            FragmentActivity fragmentActivity = homeFragment2.requireActivity();
            List<LatestEpisodes> list = source.getLatestEpisodes();
            ConfigStore configStore = homeFragment2.appConfig;
            MediaRepository mediaRepository = homeFragment2.homeRepository;
            AuthManager authManager = homeFragment2.authConfig;
            TokenStore tokenStore = homeFragment2.remoteConfig;
            MediaSearchRepository mediaSearchRepository = homeFragment2.adsRepository;
            seriesAdapter.episodes = list;
            seriesAdapter.activity = fragmentActivity;
            seriesAdapter.config = configStore;
            seriesAdapter.episodeRepository = mediaRepository;
            seriesAdapter.userSession = authManager;
            seriesAdapter.adManager = tokenStore;
            seriesAdapter.notifyDataSetChanged();
            if (homeFragment2.featuredAdapter.getItemCount() == 0) {
                homeFragment2.binding.row2Layout.setVisibility(8);
                homeFragment2.binding.gridLayoutTwo.setVisibility(8);
            } else {
                homeFragment2.binding.row2Layout.setVisibility(0);
                homeFragment2.binding.gridLayoutTwo.setVisibility(0);
            }
        } else {
            // An episodesMode other than 1 hides header and grid without touching the adapter's
            // data.
            homeFragment2.binding.row2Layout.setVisibility(8);
            homeFragment2.binding.gridLayoutTwo.setVisibility(8);
        }
        AppUtils.setupRecycler(homeFragment2.binding.bottomLayout, homeFragment2.requireActivity(), homeFragment2.genreHelper);
        // Upcoming needs enableUpcoming 1 and a non-empty list; this adapter is given the list and
        // config but no activity.
        if (homeFragment2.appConfig.loadConfig().getEnableUpcoming() == 1 && !source.getUpcoming().isEmpty()) {
            UpcomingAdapter upcomingAdapter = homeFragment2.genreHelper;
            List<Upcoming> list = source.getUpcoming();
            ConfigStore configStore = homeFragment2.appConfig;
            upcomingAdapter.upcoming = list;
            upcomingAdapter.appConfig = configStore;
            upcomingAdapter.notifyDataSetChanged();
            homeFragment2.binding.bottomLayout.setVisibility(0);
            homeFragment2.binding.row9Layout.setVisibility(0);
        } else {
            homeFragment2.binding.bottomLayout.setVisibility(8);
            homeFragment2.binding.row9Layout.setVisibility(8);
        }

        AppUtils.setupRecycler(homeFragment2.binding.optionLayout10, homeFragment2.requireActivity(), homeFragment2.newsRow);
        // News needs newsMode 1 and a non-empty list, and stores the list in sectionItems6 of its
        // MediaSectionAdapter.
        if (homeFragment2.appConfig.loadConfig().getNewsMode() == 1 && !source.getNews().isEmpty()) {
            MediaSectionAdapter mediaSectionAdapter = homeFragment2.newsRow;
            mediaSectionAdapter.sectionItems6 = source.getNews();
            mediaSectionAdapter.notifyDataSetChanged();
            homeFragment2.binding.optionLayout10.setVisibility(0);
            homeFragment2.binding.row7Layout.setVisibility(0);
        } else {
            homeFragment2.binding.optionLayout10.setVisibility(8);
            homeFragment2.binding.row7Layout.setVisibility(8);
        }
        int position = -1;
        // With genre mode 1, the genre, category and country maps each rebuild their container
        // from nothing. Any other mode hides all three containers and leaves their old views in
        // place.
        if (homeFragment2.appConfig.loadConfig().getGenreMode() == 1) {
            Map<String, List<Media>> genreMedia = source.getGenreMedia();
            HashMap rowCache = homeFragment2.rowCache;
            // An empty but non-null map still clears the caches and views and leaves an empty,
            // visible container.
            if (genreMedia != null) {
                HashMap fragmentCache = homeFragment2.fragmentCache;
                // The per-key adapters and rowCache are emptied before the loop. Since map keys
                // are unique and the cache starts empty, the lookup below never finds an adapter,
                // and each genre row gets a new MediaListAdapter on every emission.
                fragmentCache.clear();
                rowCache.clear();
                // Old title rows and lists are removed so repeated emissions do not append
                // duplicate rows.
                homeFragment2.binding.optionLayout1.removeAllViews();
                // Only optionLayout1 is set VISIBLE here; once the category and country containers
                // are set to GONE, nothing in this method shows them again.
                homeFragment2.binding.optionLayout1.setVisibility(0);
                for (Map.Entry<String, List<Media>> entry : source.getGenreMedia().entrySet()) {
                    String key = entry.getKey();
                    List<Media> value = entry.getValue();
                    // Inflates the title row without attaching it, so the explicit addView below
                    // fixes its place before the row's list. Each entry adds a title and then a
                    // list; for example, keys Action and Drama give title, list, title, list.
                    View rowView = LayoutInflater.from(homeFragment2.requireContext()).inflate(R.layout.row_homecontent_title, homeFragment2.binding.optionLayout1, false);
                    TextView titleView = (TextView) rowView.findViewById(R.id.row_title);
                    ((TextView) rowView.findViewById(R.id.contentall)).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(1, homeFragment2, key));
                    titleView.setText(key);
                    homeFragment2.binding.optionLayout1.addView(rowView);
                    // recyclerTop is replaced for every entry, so after the loop it points only at
                    // the last genre's list.
                    homeFragment2.recyclerTop = new RecyclerView(homeFragment2.requireContext());
                    // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; orientation 0 makes
                    // each genre list scroll horizontally.
                    homeFragment2.recyclerTop.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    homeFragment2.recyclerTop.setLayoutManager(new LinearLayoutManager(homeFragment2.requireActivity(), 0, false));
                    // The spacing decoration goes onto a list created just above, so decorations
                    // never pile up on one view across entries.
                    homeFragment2.recyclerTop.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                    homeFragment2.binding.optionLayout1.addView(homeFragment2.recyclerTop);
                    // Adapters are keyed by the genre title shown in the row.
                    MediaListAdapter rowAdapter = (MediaListAdapter) fragmentCache.get(key);
                    if (rowAdapter == null) {
                        rowAdapter = new MediaListAdapter(homeFragment2.sessionManager, homeFragment2.appConfig);
                        fragmentCache.put(key, rowAdapter);
                        // The adapter is attached to the new list only on this creation path.
                        homeFragment2.recyclerTop.setAdapter(rowAdapter);
                    }
                    FragmentActivity fragmentActivity = homeFragment2.requireActivity();
                    // Data and activity are set after attaching, then notifyDataSetChanged makes
                    // the row draw them.
                    rowAdapter.medias = value;
                    rowAdapter.activity = fragmentActivity;
                    rowAdapter.notifyDataSetChanged();
                }
            } else {
                // A null genre map hides the container. A non-null map shows it above.
                homeFragment2.binding.optionLayout1.setVisibility(8);
            }
            // Category rows repeat the genre steps with itemCache and recyclerMiddle in
            // optionLayout3, and rowCache is cleared again, as it is for each map.
            if (source.getCategoryMedia() != null) {
                HashMap itemCache = homeFragment2.itemCache;
                itemCache.clear();
                rowCache.clear();
                homeFragment2.binding.optionLayout3.removeAllViews();
                for (Map.Entry<String, List<Media>> entry : source.getCategoryMedia().entrySet()) {
                    String key = entry.getKey();
                    List<Media> value = entry.getValue();
                    View rowView = LayoutInflater.from(homeFragment2.requireContext()).inflate(R.layout.row_homecontent_title, homeFragment2.binding.optionLayout3, false);
                    ((TextView) rowView.findViewById(R.id.row_title)).setText(key);
                    ((TextView) rowView.findViewById(R.id.contentall)).setOnClickListener(new com.google.android.material.snackbar.b_2(1, homeFragment2, key));
                    homeFragment2.binding.optionLayout3.addView(rowView);
                    homeFragment2.recyclerMiddle = new RecyclerView(homeFragment2.requireContext());
                    homeFragment2.recyclerMiddle.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    homeFragment2.recyclerMiddle.setLayoutManager(new LinearLayoutManager(homeFragment2.requireActivity(), 0, false));
                    homeFragment2.recyclerMiddle.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                    homeFragment2.binding.optionLayout3.addView(homeFragment2.recyclerMiddle);
                    MediaListAdapter mediaAdapter = (MediaListAdapter) itemCache.get(key);
                    if (mediaAdapter == null) {
                        mediaAdapter = new MediaListAdapter(homeFragment2.sessionManager, homeFragment2.appConfig);
                        itemCache.put(key, mediaAdapter);
                        homeFragment2.recyclerMiddle.setAdapter(mediaAdapter);
                    }
                    FragmentActivity fragmentActivity = homeFragment2.requireActivity();
                    mediaAdapter.medias = value;
                    mediaAdapter.activity = fragmentActivity;
                    mediaAdapter.notifyDataSetChanged();
                }
            } else {
                // A null category map hides optionLayout3 and leaves its old rows in the
                // container.
                homeFragment2.binding.optionLayout3.setVisibility(8);
            }
            // Country rows repeat the same steps with bannerCache and recyclerBottom in
            // optionLayout2.
            if (source.getCountryMedia() != null) {
                HashMap bannerCache = homeFragment2.bannerCache;
                bannerCache.clear();
                rowCache.clear();
                homeFragment2.binding.optionLayout2.removeAllViews();
                for (Map.Entry<String, List<Media>> entry : source.getCountryMedia().entrySet()) {
                    String key = entry.getKey();
                    List<Media> value = entry.getValue();
                    View rowView = LayoutInflater.from(homeFragment2.requireContext()).inflate(R.layout.row_homecontent_title, homeFragment2.binding.optionLayout2, false);
                    ((TextView) rowView.findViewById(R.id.row_title)).setText(key);
                    ((TextView) rowView.findViewById(R.id.contentall)).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(1, homeFragment2, key));
                    homeFragment2.binding.optionLayout2.addView(rowView);
                    homeFragment2.recyclerBottom = new RecyclerView(homeFragment2.requireContext());
                    homeFragment2.recyclerBottom.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    homeFragment2.recyclerBottom.setLayoutManager(new LinearLayoutManager(homeFragment2.requireActivity(), 0, false));
                    homeFragment2.recyclerBottom.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                    homeFragment2.binding.optionLayout2.addView(homeFragment2.recyclerBottom);
                    // Country adapters are keyed by the country title, and since bannerCache was
                    // emptied first, each row gets a fresh adapter, as with genres.
                    MediaListAdapter listAdapter = (MediaListAdapter) bannerCache.get(key);
                    if (listAdapter == null) {
                        listAdapter = new MediaListAdapter(homeFragment2.sessionManager, homeFragment2.appConfig);
                        bannerCache.put(key, listAdapter);
                        homeFragment2.recyclerBottom.setAdapter(listAdapter);
                    }
                    FragmentActivity fragmentActivity = homeFragment2.requireActivity();
                    listAdapter.medias = value;
                    listAdapter.activity = fragmentActivity;
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                homeFragment2.binding.optionLayout2.setVisibility(8);
            }
        } else {
            homeFragment2.binding.optionLayout1.setVisibility(8);
            homeFragment2.binding.optionLayout3.setVisibility(8);
            homeFragment2.binding.optionLayout2.setVisibility(8);
        }
        // Kids, movies, trending, new releases, popular, action, drama, horror and sports sections
        // are bound without any visibility change here, so their rows stay as they were before
        // this call.
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout17, homeFragment2.requireActivity(), homeFragment2.kidsRow);
        MediaSectionAdapter kidsRow = homeFragment2.kidsRow;
        kidsRow.sectionItems5 = source.getKids();
        kidsRow.notifyDataSetChanged();
        // A second LatestEpisodesAdapter gets the same latest-episodes list as the earlier section
        // but without the episodesMode check; its header and grid follow its item count.
        AppUtils.setupRecycler(homeFragment2.binding.gridLayoutOne, homeFragment2.requireActivity(), homeFragment2.moviesAdapter);
        LatestEpisodesAdapter episodesAdapter = homeFragment2.moviesAdapter;
        FragmentActivity fragmentActivity = homeFragment2.requireActivity();
        List<LatestEpisodes> list = source.getLatestEpisodes();
        ConfigStore configStore = homeFragment2.appConfig;
        MediaRepository mediaRepository = homeFragment2.homeRepository;
        AuthManager authManager = homeFragment2.authConfig;
        TokenStore tokenStore = homeFragment2.remoteConfig;
        episodesAdapter.episodes = list;
        episodesAdapter.activity = fragmentActivity;
        episodesAdapter.config = configStore;
        episodesAdapter.episodeRepository = mediaRepository;
        episodesAdapter.userSession = authManager;
        episodesAdapter.adManager = tokenStore;
        episodesAdapter.notifyDataSetChanged();
        if (homeFragment2.moviesAdapter.getItemCount() == 0) {
            homeFragment2.binding.row3Layout.setVisibility(8);
            homeFragment2.binding.gridLayoutOne.setVisibility(8);
        } else {
            homeFragment2.binding.row3Layout.setVisibility(0);
            homeFragment2.binding.gridLayoutOne.setVisibility(0);
        }
        AppUtils.setupRecycler(homeFragment2.binding.section_layout, homeFragment2.requireActivity(), homeFragment2.musicRow);
        MediaSectionAdapter musicRow = homeFragment2.musicRow;
        musicRow.sectionItems4 = source.getMovies();
        musicRow.notifyDataSetChanged();
        // Attach the page indicator to the snapping banner list.
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // The old fling listener must be cleared because SnapHelper throws IllegalStateException
        // when attaching to a RecyclerView that already has one, which would happen from the
        // second emission on.
        homeFragment2.binding.sliderRecyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(homeFragment2.binding.sliderRecyclerView);
        // The indicator follows the snapped page; attaching again replaces its scroll listener, so
        // repeated emissions do not stack it.
        homeFragment2.binding.indicator.attachToRecyclerView(homeFragment2.binding.sliderRecyclerView, snapHelper);
        homeFragment2.binding.sliderRecyclerView.setAdapter(homeFragment2.adapter);
        SliderAdapter episodeFragment = homeFragment2.adapter;
        List<Featured> featuredList = source.getFeatured();
        FragmentActivity fragmentActivity2 = homeFragment2.requireActivity();
        SharedPreferences sharedPreferences = homeFragment2.sharedPrefs;
        MediaRepository mediaRepository2 = homeFragment2.homeRepository;
        AuthManager authManager2 = homeFragment2.authConfig;
        ConfigStore configStore2 = homeFragment2.appConfig;
        TokenStore tokenStore2 = homeFragment2.remoteConfig;
        MediaSearchRepository mediaSearchRepository = homeFragment2.adsRepository;
        MediaPagingRepository mediaPagingRepository = homeFragment2.pagingConfig;
        HomeFragment2 parentFragment = homeFragment2.homeFragment;
        DeviceManager deviceManager = homeFragment2.deviceManager;
        episodeFragment.getClass();
        // Removes Streaming banners in place when featuredHidden is 1, changing the list the
        // source returned. For example, types Movie, Streaming, Serie with the flag 1 leave Movie,
        // Serie; with any other flag all three stay. loadConfig runs once per item.
        Iterator<Featured> iterator = featuredList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType().equals("Streaming") && configStore2.loadConfig().getFeaturedHidden() == 1) {
                iterator.remove();
            }
        }
        // The adapter takes the filtered list and all its collaborators through public fields
        // before notifyDataSetChanged.
        episodeFragment.featured = featuredList;
        episodeFragment.activity = fragmentActivity2;
        episodeFragment.preferences = sharedPreferences;
        episodeFragment.mediaRepository = mediaRepository2;
        episodeFragment.authManager = authManager2;
        episodeFragment.appConfig = configStore2;
        episodeFragment.tokenStore = tokenStore2;
        episodeFragment.searchRepository = mediaSearchRepository;
        episodeFragment.pagingRepository = mediaPagingRepository;
        episodeFragment.fragment = parentFragment;
        episodeFragment.deviceManager = deviceManager;
        episodeFragment.notifyDataSetChanged();
        // One indicator dot per remaining banner, starting at page 0, so the count reflects the
        // Streaming filter above.
        homeFragment2.binding.indicator.createIndicators(homeFragment2.adapter.getItemCount(), 0);
        // The banner is shown and the progress view hidden here, while isLoading stays true.
        homeFragment2.showSkeleton = true;
        homeFragment2.binding.bannerContainer.setVisibility(0);
        homeFragment2.binding.loadingProgress.setVisibility(8);
        // Auto scroll needs trending mode 1 and more than one banner, since a single item has
        // nowhere to scroll. Each call replaces the previous HomeScrollListener.
        if (homeFragment2.appConfig.loadConfig().getTrendingMode() == 1 && homeFragment2.adapter.getItemCount() > 1) {
            // restartAutoScroll runs before the animator and listener are set; the listener later
            // pauses the timer on drag and restarts it when idle.
            homeFragment2.restartAutoScroll();
            FadeItemAnimator itemAnimator = new FadeItemAnimator();
            // A new FadeItemAnimator replaces the banner list's item animator on each emission
            // that enables auto scroll.
            homeFragment2.binding.sliderRecyclerView.setItemAnimator(itemAnimator);
            if (this.scrollListener != null) {
                homeFragment2.binding.sliderRecyclerView.removeOnScrollListener(this.scrollListener);
            }
            this.scrollListener = new HomeScrollListener(homeFragment2);
            homeFragment2.binding.sliderRecyclerView.addOnScrollListener(this.scrollListener);
        }
        // moviesMode 1 hides the streaming row outright. Otherwise the streaming flag must be 1
        // and the adapter must have items for the row to show. This list is set up only when
        // moviesMode is not 1.
        if (homeFragment2.appConfig.loadConfig().getMoviesMode() == 1) {
            homeFragment2.binding.row5Layout.setVisibility(8);
            homeFragment2.binding.optionLayout6.setVisibility(8);
        } else {
            AppUtils.setupRecycler(homeFragment2.binding.optionLayout6, homeFragment2.requireActivity(), homeFragment2.latestStreamingAdapter);
            if (homeFragment2.appConfig.loadConfig().getStreaming() == 1) {
                // addStreaming receives the activity and the emitted streaming list, and the row
                // then follows the adapter's count.
                homeFragment2.latestStreamingAdapter.addStreaming(homeFragment2.requireActivity(), source.getStreaming());
                if (homeFragment2.latestStreamingAdapter.getItemCount() == 0) {
                    homeFragment2.binding.row5Layout.setVisibility(8);
                    homeFragment2.binding.optionLayout6.setVisibility(8);
                } else {
                    homeFragment2.binding.row5Layout.setVisibility(0);
                    homeFragment2.binding.optionLayout6.setVisibility(0);
                }
            } else {
                homeFragment2.binding.row5Layout.setVisibility(8);
                homeFragment2.binding.optionLayout6.setVisibility(8);
            }
        }
        // Trending, new releases, popular, action and drama each fill their own numbered
        // sectionItems field of a separate MediaSectionAdapter.
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout13, homeFragment2.requireActivity(), homeFragment2.trendingRow);
        MediaSectionAdapter trendingRow = homeFragment2.trendingRow;
        trendingRow.sectionItems1 = source.getTrending();
        trendingRow.notifyDataSetChanged();
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout16, homeFragment2.requireActivity(), homeFragment2.newReleasesRow);
        MediaSectionAdapter newReleasesRow = homeFragment2.newReleasesRow;
        newReleasesRow.sectionItems3 = source.getNewReleases();
        newReleasesRow.notifyDataSetChanged();
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout5, homeFragment2.requireActivity(), homeFragment2.popularRow);
        MediaSectionAdapter popularRow = homeFragment2.popularRow;
        popularRow.sectionItems2 = source.getPopular();
        popularRow.notifyDataSetChanged();
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout14, homeFragment2.requireActivity(), homeFragment2.actionRow);
        MediaSectionAdapter actionRow = homeFragment2.actionRow;
        actionRow.sectionItems7 = source.getAction();
        actionRow.notifyDataSetChanged();
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout15, homeFragment2.requireActivity(), homeFragment2.dramaRow);
        MediaSectionAdapter dramaRow = homeFragment2.dramaRow;
        dramaRow.sectionItems8 = source.getDrama();
        dramaRow.notifyDataSetChanged();
        AppUtils.setupRecycler(homeFragment2.binding.listLayoutOne, homeFragment2.requireActivity(), homeFragment2.comedyRow);
        // episodesMode 0 hides listLayoutOne and listLayoutTwo and leaves the comedy adapter with
        // its earlier items; any other mode fills it but does not set those views VISIBLE.
        if (homeFragment2.appConfig.loadConfig().getEpisodesMode() == 0) {
            homeFragment2.binding.listLayoutOne.setVisibility(8);
            homeFragment2.binding.listLayoutTwo.setVisibility(8);
        } else {
            MediaSectionAdapter comedyRow = homeFragment2.comedyRow;
            comedyRow.sectionItems9 = source.getComedy();
            comedyRow.notifyDataSetChanged();
        }
        // Among the MediaSectionAdapter rows, documentaries alone have their visibility set from
        // getItemCount.
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout9, homeFragment2.requireActivity(), homeFragment2.documentaryRow);
        MediaSectionAdapter documentaryRow = homeFragment2.documentaryRow;
        documentaryRow.sectionItems10 = source.getDocumentary();
        documentaryRow.notifyDataSetChanged();
        // An empty documentary row hides its list and menuLayout. A non-empty row shows them
        // again.
        if (homeFragment2.documentaryRow.getItemCount() == 0) {
            homeFragment2.binding.optionLayout9.setVisibility(8);
            homeFragment2.binding.menuLayout.setVisibility(8);
        } else {
            homeFragment2.binding.optionLayout9.setVisibility(0);
            homeFragment2.binding.menuLayout.setVisibility(0);
        }
        // Horror and sports close the method; nothing here catches exceptions, so a failure in an
        // earlier step stops the sections after it from binding.
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout11, homeFragment2.requireActivity(), homeFragment2.horrorRow);
        MediaSectionAdapter horrorRow = homeFragment2.horrorRow;
        horrorRow.sectionItems11 = source.getHorror();
        horrorRow.notifyDataSetChanged();
        AppUtils.setupRecycler(homeFragment2.binding.optionLayout7, homeFragment2.requireActivity(), homeFragment2.sportsRow);
        MediaSectionAdapter sportsRow = homeFragment2.sportsRow;
        sportsRow.sectionItems12 = source.getSports();
        sportsRow.notifyDataSetChanged();
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
