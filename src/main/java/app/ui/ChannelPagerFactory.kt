/*
 * Builds a paged channel list for a query string. A ChannelDataSourceFactory is made from the
 * query and the repository's service, then wrapped for the IO-thread fetch dispatcher. The method
 * returns a LivePageList that pairs that dispatcher with one on the main executor.
 */
package app.ui

import channels.ChannelDataSourceFactory
import coroutines.ExecutorDispatchers
import media.viewmodel.DispatcherUtils
import data.Repository
import executors.TaskExecutors
import kotlinx.coroutines.CoroutineDispatcher
import paging.LivePageList
import paging.SourceFactoryAdapter
import paging.SuspendingSourceFactory

class ChannelPagerFactory(val api: Repository) : Function1<String, Any> {

    override fun invoke(query: String): Any {
        val service = api.service
        // The query is fixed into this factory, so a new query needs a new invoke call and gives a
        // new list.
        val dataSourceFactory = ChannelDataSourceFactory(query, service)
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
