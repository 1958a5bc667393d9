package com.seldelio.plus.ui.streaming;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.FragmentStreamingBinding;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.di.Injectable;
import com.seldelio.plus.ui.viewmodels.StreamingGenresViewModel;

import java.util.ArrayList;
import java.util.List;

import media.viewmodel.MediaRepository;

import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;

/**
 * The live TV tab: the categories (categories/list) and the channels of the chosen one, page by
 * page (categories/streaming/show). The first category is shown when the list arrives; a tap on
 * the category name offers the others.
 */
public class StreamingFragment extends Fragment implements Injectable {

    // Set by the app's component (StreamingFragmentInjector).
    public ViewModelProvider.Factory viewModelFactory;
    public ConfigStore settingsManager;
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AuthManager authManager;
    public TokenStore tokenManager;

    public FragmentStreamingBinding binding;
    public StreamingGenresViewModel streamingGenresViewModel;
    public final StreamingPagedAdapter adapter = new StreamingPagedAdapter();

    /** The categories as the server lists them; empty until they arrive. */
    public final List<Genre> genres = new ArrayList<>();

    /** The channels of the category shown now. */
    private LiveData<PagedList<Media>> channels;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);
        streamingGenresViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.viewTextMovieListGenreName.setOnClickListener(new StreamingClickListener(this, 0));
        binding.progressBar.setVisibility(View.VISIBLE);
        streamingGenresViewModel.getStreamingGenresList();
        streamingGenresViewModel.streamingGenresMutableLiveData.observe(getViewLifecycleOwner(), new StreamingDataObserver(this, 0));
        return binding.getRoot();
    }

    /** The categories arrived: the first one is shown; none leaves the empty notice. */
    public static void onGenresLoaded(StreamingFragment fragment, GenresByID genresByID) {
        fragment.genres.clear();
        if (genresByID.getGenres() != null) {
            fragment.genres.addAll(genresByID.getGenres());
        }
        if (fragment.genres.isEmpty()) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.noResults.setVisibility(View.VISIBLE);
            return;
        }
        fragment.showCategory(fragment.genres.get(0));
    }

    /** The category name was tapped: the categories are offered, the chosen one is shown. */
    public static void onViewClick(StreamingFragment fragment, View view) {
        if (fragment.genres.isEmpty()) return;
        String[] names = new String[fragment.genres.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = fragment.genres.get(i).getName();
        }
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.streaming_categories)
                .setItems(names, (dialog, which) -> {
                    fragment.showCategory(fragment.genres.get(which));
                    dialog.dismiss();
                })
                .show();
    }

    /** Shows the channels of the category, replacing those of the one before. */
    void showCategory(Genre genre) {
        binding.viewTextMovieListGenreName.setText(genre.getName());
        binding.noResults.setVisibility(View.GONE);
        if (channels != null) {
            channels.removeObservers(getViewLifecycleOwner());
        }
        channels = streamingGenresViewModel.getStreamingByGenre(String.valueOf(genre.getId()));
        // The list arrives before its first page, which then fills it in place.
        channels.observe(getViewLifecycleOwner(), list -> {
            adapter.submitList(list);
            binding.progressBar.setVisibility(View.GONE);
        });
    }
}
