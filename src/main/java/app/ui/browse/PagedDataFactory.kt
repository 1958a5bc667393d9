package app.ui.browse

import app.coroutines.CoroutineDispatchers
import app.executor.TaskExecutors
import app.paging.DispatchedSourceFactory
import app.paging.PagedListLiveData
import app.paging.PagingSourceProvider
import kotlinx.coroutines.CoroutineDispatcher
import media.viewmodel.DispatcherUtils

/**
 * Maps a query string to a paged-list LiveData; callers receive it typed as Any.
 */
class PagedDataFactory(val networksAdapter: NetworkAdapter) : (String) -> Any {
    // Builds the paged list for the given query: loads on the IO executor, notifies on the main thread
    override fun invoke(query: String): Any {
        // Each call builds a fresh source factory, so every query gets its own paging pipeline.
        val dataSourceFactory = networksAdapter.viewModel.createRequest(query, false, false)
        val config = networksAdapter.pagingConfig
        val ioExecutor = TaskExecutors.ioThreadExecutor
        val fetchDispatcher: CoroutineDispatcher = DispatcherUtils.toCheckedDispatcher(
            ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher"
        )
        // Sources are created and loaded on the IO-backed fetch dispatcher.
        val sourceFactory = DispatchedSourceFactory(fetchDispatcher, dataSourceFactory)
        val sourceProvider = PagingSourceProvider(fetchDispatcher, sourceFactory)
        val mainExecutor = TaskExecutors.mainThreadExecutor
        val notifyDispatcher: CoroutineDispatcher = CoroutineDispatchers.fromExecutor(mainExecutor)
        // The same fetchDispatcher drives both source creation and page loads.
        return PagedListLiveData(config, sourceProvider, notifyDispatcher, fetchDispatcher)
    }
}
