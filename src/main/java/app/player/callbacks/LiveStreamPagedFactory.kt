package app.player.callbacks

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.media.paging3.MediaDataSourceFactory
import com.seldelio.plus.data.local.entity.Media
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer

/**
 * Each call builds a fresh data source factory for the category and its live paged list (fetched
 * on the IO executor, handed on on the main thread). It uses livePagingConfig, not the
 * pagingConfig used by the other media factories.
 */
class LiveStreamPagedFactory(val player: SeldeLioMainPlayer) : (String) -> LiveData<PagedList<Media>> {

    override fun invoke(categoryId: String): LiveData<PagedList<Media>> {

        val dataSourceFactory = MediaDataSourceFactory(categoryId, player.settingsManager)
        return LivePagedListBuilder(dataSourceFactory, livePagingConfig).build()
    }

    companion object {
        /** The live channels' pages: placeholders off, sizes of 12. */
        @JvmField
        val livePagingConfig: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setInitialLoadSizeHint(12)
            .setPrefetchDistance(12)
            .build()
    }
}
