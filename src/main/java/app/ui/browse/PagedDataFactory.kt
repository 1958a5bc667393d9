package app.ui.browse

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.seldelio.plus.data.local.entity.Media

/**
 * Maps a query string (a network's id) to the paged list of its titles, with the networks
 * adapter's paging config.
 */
class PagedDataFactory(val networksAdapter: NetworkAdapter) : (String) -> LiveData<PagedList<Media>> {
    // Builds the paged list for the given query: loads on the IO executor, notifies on the main thread
    override fun invoke(query: String): LiveData<PagedList<Media>> {
        // Each call builds a fresh source factory, so every query gets its own paging pipeline.
        val dataSourceFactory = networksAdapter.viewModel.createRequest(query, false, false)
        val config = networksAdapter.pagingConfig
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
