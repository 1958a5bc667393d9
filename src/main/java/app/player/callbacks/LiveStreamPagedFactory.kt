package app.player.callbacks

import a6.j_2
import a6.t0_2
import a6.x_2
import androidx.arch.core.executor.ArchTaskExecutor
import app.media.paging3.MediaDataSourceFactory
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Each call builds a fresh data source factory for the category. It uses livePagingConfig, not the
 * pagingConfig used by the other media factories.
 */
class LiveStreamPagedFactory(val player: SeldeLioMainPlayer) : (String) -> Any {

    override fun invoke(categoryId: String): Any {

        val dataSourceFactory = MediaDataSourceFactory(categoryId, player.components.configStore)
        // One dispatcher instance is passed to both inner wrappers and as the final argument.
        val fetchDispatcher = ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()
        return x_2(
            player.livePagingConfig,
            t0_2(
                fetchDispatcher,
                j_2(fetchDispatcher, dataSourceFactory)
            ),
            ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher(),
            fetchDispatcher
        )
    }

}
