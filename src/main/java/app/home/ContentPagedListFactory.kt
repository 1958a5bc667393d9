/*
 * Turns a query string into a paged list for HomeFragment2. A ContentDataSourceFactory built from
 * the repository's apiManager is wrapped twice with one fetch dispatcher, then combined with the
 * shared paging config and a notify dispatcher.
 */
package app.home

import a6.j_2
import a6.t0_2
import a6.x_2
import contentsource.ContentDataSourceFactory
import media.viewmodel.DispatcherUtils
import mu.a1_2
import q.c_2

internal class ContentPagedListFactory(val fragment: HomeFragment2) : kotlin.Function1<String, Any> {
    // Builds the paged list for the given query, fetching on the IO executor and notifying on the main thread
    override fun invoke(query: String): Any {
        val apiManager = fragment.homeRepository.apiManager
        val dataSourceFactory = ContentDataSourceFactory(query, apiManager)
        // The config is the shared companion value, so every query pages the same way.
        val config = HomeFragment2.pagingConfig
        val ioExecutor = c_2.d
        val fetchDispatcher = DispatcherUtils.createDispatcher(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = j_2(fetchDispatcher, dataSourceFactory)
        val suspendingFactory = t0_2(fetchDispatcher, pagingSourceFactory)
        val mainExecutor = c_2.c
        val notifyDispatcher = a1_2.b(mainExecutor)
        // The result is typed Any, so callers must cast it.
        return x_2(config, suspendingFactory, notifyDispatcher, fetchDispatcher)
    }


}
