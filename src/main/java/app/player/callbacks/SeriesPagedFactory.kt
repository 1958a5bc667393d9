/*
 * Builds paged series data for one category id. It follows the same path as the movie factory, but
 * its data source factory takes no content kind string. The result is returned as Any.
 */
package app.player.callbacks

import a6.j_2
import a6.t0_2
import a6.x_2
import androidx.arch.core.executor.ArchTaskExecutor
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer
import kotlinx.coroutines.asCoroutineDispatcher
import media.paging.SeriesDataSourceFactory

class SeriesPagedFactory(val player: SeldeLioMainPlayer) : (String) -> Any {

    override fun invoke(categoryId: String): Any {

        val dataSourceFactory = SeriesDataSourceFactory(categoryId, player.components.configStore)
        // One IO dispatcher is shared by the nested calls and x_2. The main thread dispatcher is
        // the only other dispatcher.
        val fetchDispatcher = ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()
        return x_2(
            player.pagingConfig,
            t0_2(
                fetchDispatcher,
                j_2(fetchDispatcher, dataSourceFactory)
            ),
            ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher(),
            fetchDispatcher
        )
    }
}
