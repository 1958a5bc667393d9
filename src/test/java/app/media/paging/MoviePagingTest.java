package app.media.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.MainScreen;

import java.util.ArrayList;
import java.util.List;

import od.ConfigStore;
import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paging forward through a movie list (by rating) gives the server's pages in order, each once. */
@RunWith(RobolectricTestRunner.class)
public class MoviePagingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void scrollingForwardLoadsTheNextPagesOnce() throws Exception {
        ConfigStore settings = MainScreen.settings(ApplicationProvider.getApplicationContext());
        String code = settings.loadConfig().publicText;
        List<String> expected = new ArrayList<>();
        PagedMediaResponse page;
        int number = 1;
        do {
            page = ApiClientProvider.get().getMoviesByRating(code, number++).execute().body();
            for (Media media : page.getData()) {
                expected.add(media.getId());
            }
        } while (!page.getData().isEmpty() && number <= 3);
        assertTrue(expected.size() > 12);

        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false).setPageSize(12).setInitialLoadSizeHint(12).setPrefetchDistance(12).build();
        LiveData<PagedList<Media>> list =
                new LivePagedListBuilder<Integer, Media>(new RecentSourceFactory(ApiClientProvider.get(), settings), config).build();
        list.observeForever(pagedList -> { });
        MainScreen.idleUntil(() -> list.getValue() != null && !list.getValue().isEmpty());
        // The user scrolls to the end of what is loaded, three times.
        for (int i = 0; i < 3; i++) {
            int size = list.getValue().size();
            list.getValue().loadAround(size - 1);
            MainScreen.idleUntil(() -> list.getValue().size() > size);
        }

        List<String> shown = new ArrayList<>();
        for (Media media : list.getValue()) {
            shown.add(media.getId());
        }
        assertEquals(expected.subList(0, Math.min(expected.size(), shown.size())), shown);
        assertEquals(shown.size(), new java.util.HashSet<>(shown).size());
    }
}
