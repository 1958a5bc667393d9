package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.seldelio.plus.data.local.entity.Media;

import javax.inject.Inject;

import media.viewmodel.MediaRepository;
import search.SearchDataSourceFactory;

/**
 * The search screen's query and its results: every query set in searchQuery gives a new paged
 * list of the matching titles in searchResults.
 */
public class SearchViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public final LiveData<PagedList<Media>> searchResults;

    @Inject
    public SearchViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
        // Placeholders off, sizes of 12, as the other paged lists.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setInitialLoadSizeHint(12)
                .setPrefetchDistance(12)
                .build();
        searchResults = Transformations.switchMap(searchQuery,
                query -> new LivePagedListBuilder<>(new SearchDataSourceFactory(query, mediaRepository), config).build());
    }

    public void search(String query) {
        searchQuery.setValue(query);
    }
}
