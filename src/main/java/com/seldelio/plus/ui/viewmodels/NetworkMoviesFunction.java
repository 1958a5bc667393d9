/*
 * Turns a language id into a live, paged list of that language's titles. invoke() takes the API
 * service and config store from the adapter's repository. It builds a page-keyed data source
 * factory, and LivePagedListBuilder drives it with the shared paging configuration. Every load
 * asks for one page number through the same request and hands the answer to a page callback that
 * completes the paging load.
 */
package com.seldelio.plus.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.media.paging3.InitialPageCallback;
import app.media.paging3.NextPageCallback;
import app.media.paging3.PreviousPageCallback;
import app.network3.ApiService;
import app.paging2.PagedMediaResponse;
import app.ui.AppUtils;
import app.ui.networks.NetworkListAdapter;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;

/**
 * Turns the id of the language tapped in NetworkListAdapter into its titles, page by page (GET
 * languages/media/show/{id}/{code}); kind is the list it was built for (1: a language's titles).
 */
public final class NetworkMoviesFunction implements Function1<String, LiveData<PagedList<Media>>> {
    public final NetworkListAdapter adapter;
    public final int kind;

    public NetworkMoviesFunction(NetworkListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String id) {
        ApiService api = adapter.repository.mediaApi;
        // The repository's field named api holds the ConfigStore; the API service itself comes
        // from mediaApi.
        ConfigStore settings = adapter.repository.api;
        // The paging library calls create() again for a fresh data source whenever the list is
        // invalidated, and every one reuses the captured id, api and settings.
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    // The {code} path value is read on each request.
                    Call<PagedMediaResponse> page(int page) {
                        return api.getLanguageMediaShow(id, settings.loadConfig().publicText, page);
                    }

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                            @NonNull LoadInitialCallback<Integer, Media> callback) {
                        // The first load always asks for page 1, so pages are numbered from 1; the
                        // load size in params is not sent to the server.
                        page(1).enqueue(new InitialPageCallback(callback));
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        // params.key is the page number handed on by an earlier load; that page is
                        // requested as it stands.
                        page(params.key).enqueue(new PreviousPageCallback(params, callback));
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        page(params.key).enqueue(new NextPageCallback(params, callback));
                    }
                };
            }
        };
        // The LiveData starts loading only once it is observed, sized by AppUtils.pagingConfig.
        return new LivePagedListBuilder<>(factory, AppUtils.pagingConfig).build();
    }
}
