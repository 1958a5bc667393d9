package app.ui.collections

import a6.j_2
import a6.t0_2
import a6.x_2
import collectionsource.CollectionDataSourceFactory
import media.viewmodel.DispatcherUtils
import mu.a1_2
import q.c_2

internal class PagedListProvider(val viewModel: CollectionAdapter) :
    kotlin.Function1<String, Any> {
    // Builds the paged list for the given query, fetching on the IO executor and notifying on the main thread
    override fun invoke(query: String): Any {
        val apiManager = viewModel.viewModel.apiManager
        // A new factory is built on every call, so each query string gets its own data source and
        // nothing from an earlier query is reused.
        val dataSourceFactory = CollectionDataSourceFactory(query, apiManager)
        val config = viewModel.spacingConfig
        val ioExecutor = c_2.d
        val fetchDispatcher = DispatcherUtils.createDispatcher(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        // The same fetchDispatcher is handed to both wrappers and to x_2, so all three share one
        // dispatcher.
        val pagingSourceFactory = j_2(fetchDispatcher, dataSourceFactory)
        val suspendingFactory = t0_2(fetchDispatcher, pagingSourceFactory)
        val mainExecutor = c_2.c
        val notifyDispatcher = a1_2.b(mainExecutor)
        return x_2(config, suspendingFactory, notifyDispatcher, fetchDispatcher)
    }


}
