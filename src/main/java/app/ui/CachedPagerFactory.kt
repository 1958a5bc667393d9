/*
 * Turns a playlist id into a paged list. The repository's request for that id becomes the data
 * source. An IO-executor dispatcher wraps it twice, first in SourceFactoryAdapter and then in
 * SuspendingSourceFactory. The result is a LivePageList built with the shared paging config, a
 * main-executor dispatcher and the same fetch dispatcher.
 */
package app.ui

import coroutines.ExecutorDispatchers
import media.viewmodel.DispatcherUtils
import data.Repository
import executors.TaskExecutors
import kotlinx.coroutines.CoroutineDispatcher
import paging.LivePageList
import paging.SourceFactoryAdapter
import paging.SuspendingSourceFactory

class CachedPagerFactory(val api: Repository) : Function1<String, Any> {

    override fun invoke(playListId: String): Any {
        // Each invocation builds a new request and a new pipeline, so calling it twice with one id
        // gives two independent lists.
        val dataSourceFactory = api.createRequest(playListId, false, false)
        val config = ViewUtils.pagingConfig
        val ioExecutor = TaskExecutors.ioExecutor
        val fetchDispatcher: CoroutineDispatcher =
            DispatcherUtils.fromExecutor(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = SourceFactoryAdapter(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = SuspendingSourceFactory(fetchDispatcher, sourceFactory)
        val mainExecutor = TaskExecutors.mainExecutor
        val mainDispatcher: CoroutineDispatcher = ExecutorDispatchers.from(mainExecutor)
        return LivePageList(config, pagingSourceFactory, mainDispatcher, fetchDispatcher)
    }
}
