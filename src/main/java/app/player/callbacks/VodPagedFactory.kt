/*
 * Builds paged VOD data from the given string. It wraps a VOD data source factory in t0_2 and j_2,
 * then passes it to x_2 with the player's paging config and two dispatchers. The result is
 * returned as Any.
 */
package app.player.callbacks

import a6.j_2
import a6.t0_2
import a6.x_2
import androidx.arch.core.executor.ArchTaskExecutor
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer
import kotlinx.coroutines.asCoroutineDispatcher
import media.paging.VodDataSourceFactory

class VodPagedFactory(val player: SeldeLioMainPlayer) : (String) -> Any {

    override fun invoke(baseUrl: String): Any {

        val dataSourceFactory = VodDataSourceFactory(baseUrl, player.components.configStore)
        // The same IO dispatcher goes to t0_2, j_2 and x_2, and the main thread executor is
        // wrapped separately.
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
