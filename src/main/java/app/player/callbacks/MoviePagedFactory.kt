/*
 * Builds paged movie data for one category id. It creates a movie data source factory, then passes
 * it to x_2 with the player's paging config, an IO dispatcher and a main thread dispatcher. The
 * result is returned untyped as Any.
 */
package app.player.callbacks

import a6.j_2
import a6.t0_2
import a6.x_2
import androidx.arch.core.executor.ArchTaskExecutor
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer
import kotlinx.coroutines.asCoroutineDispatcher
import media.paging.MovieDataSourceFactory

class MoviePagedFactory(val player: SeldeLioMainPlayer) : (String) -> Any {

    override fun invoke(categoryId: String): Any {

        val dataSourceFactory = MovieDataSourceFactory(categoryId, "movie", player.components.configStore)
        // This IO dispatcher is wrapped once and passed to t0_2, j_2 and x_2, so all three get the
        // same one.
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
