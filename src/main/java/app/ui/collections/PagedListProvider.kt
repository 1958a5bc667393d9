package app.ui.collections

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import collectionsource.CollectionDataSourceFactory
import com.seldelio.plus.data.local.entity.Media

internal class PagedListProvider(val viewModel: CollectionAdapter) :
    kotlin.Function1<String, LiveData<PagedList<Media>>> {
    // Builds the paged list for the given query, fetching on the IO executor and notifying on the main thread
    override fun invoke(query: String): LiveData<PagedList<Media>> {
        val apiManager = viewModel.viewModel.mediaApi
        // A new factory is built on every call, so each query string gets its own data source and
        // nothing from an earlier query is reused.
        val dataSourceFactory = CollectionDataSourceFactory(query, apiManager)
        val config = viewModel.config
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }


}
