package app.network3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.test.core.app.ApplicationProvider;

import app.media.paging3.MediaDataSourceFactory;
import com.seldelio.plus.data.local.entity.Media;
import media.viewmodel.MediaSearchRepository;
import media.viewmodel.SessionCallback;
import od.ConfigStore;
import od.TokenStore;
import retrofit2.HttpException;
import server.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's repositories and callbacks, through the real client, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerRepositoryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    private static SharedPreferences prefs(String name) {
        return ApplicationProvider.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static ConfigStore configStore() {
        ConfigStore store = new ConfigStore();
        store.prefs = prefs("config");
        store.editor = store.prefs.edit();
        return store;
    }

    private static TokenStore tokenStore(String name) {
        TokenStore store = new TokenStore();
        store.prefs = prefs(name);
        store.editor = store.prefs.edit();
        return store;
    }

    /** Runs the main looper until the enqueued call's callback has set a value. */
    private static <T> T awaitValue(MutableLiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    @Test
    public void detailsComeBackAsMedia() {
        MediaSearchRepository repository = new MediaSearchRepository(ApiClientProvider.get(), null, null);
        repository.settings = configStore();

        Media media = repository.searchMedia("3").blockingFirst();

        assertEquals("Star Kite", media.getName());
    }

    @Test
    public void streamingCategoryPagesTwelveAtATime() throws Exception {
        PageKeyedDataSource<Integer, Media> source =
                (PageKeyedDataSource<Integer, Media>) new MediaDataSourceFactory("1", configStore()).create();
        List<Object> first = new ArrayList<>();
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(12, true),
                new PageKeyedDataSource.LoadInitialCallback<Integer, Media>() {
                    @Override
                    public void onResult(List<Media> data, int position, int totalCount, Integer previous, Integer next) {
                    }

                    @Override
                    public void onResult(List<Media> data, Integer previous, Integer next) {
                        first.add(data);
                        first.add(previous);
                        first.add(next);
                    }
                });
        MutableLiveData<List<Media>> second = new MutableLiveData<>();
        MutableLiveData<Integer> afterSecond = new MutableLiveData<>();
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(2, 12),
                new PageKeyedDataSource.LoadCallback<Integer, Media>() {
                    @Override
                    public void onResult(List<Media> data, Integer adjacent) {
                        afterSecond.setValue(adjacent);
                        second.setValue(data);
                    }
                });

        List<Media> page2 = awaitValue(second);
        for (int i = 0; i < 100 && first.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, ((List<?>) first.get(0)).size());
        assertNull(first.get(1));
        assertEquals(2, first.get(2));
        // 14 channels in category 1: two on the second page, and the key after it is 3.
        assertEquals(2, page2.size());
        assertEquals(Integer.valueOf(3), afterSecond.getValue());
    }

    @Test
    public void accountUpdateShowsInTheNextRead() throws Exception {
        TokenStore tokens = tokenStore("tokens-signed-in");
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        ApiService service = ApiClientProvider.createService(tokens);
        MutableLiveData<Resource<?>> result = new MutableLiveData<>();

        service.updateAccount("Demo Renamed", "demo@seldelio.test").enqueue(new SessionCallback(result));

        assertEquals(Resource.Status2.SUCCESS, awaitValue(result).status);
        assertEquals("Demo Renamed", service.getCurrentUser().blockingFirst().getName());
    }

    @Test
    public void callWithoutTokenIsRefused() throws Exception {
        ApiService service = ApiClientProvider.createService(tokenStore("tokens-none"));
        MutableLiveData<Resource<?>> result = new MutableLiveData<>();

        service.updateAccount("Someone", "someone@seldelio.test").enqueue(new SessionCallback(result));

        assertEquals(Resource.Status2.ERROR, awaitValue(result).status);
    }

    @Test
    public void planIsNotGrantedWithoutPayment() throws Exception {
        TokenStore tokens = tokenStore("tokens-plan");
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        ApiService service = ApiClientProvider.createService(tokens);
        MutableLiveData<Resource<?>> result = new MutableLiveData<>();

        service.addPlanToUser("tok_unpaid", "plan_monthly", "4.99", "Monthly", "30").enqueue(new SessionCallback(result));

        assertEquals(Resource.Status2.ERROR, awaitValue(result).status);
        assertEquals("expired", service.isExpired().blockingFirst().getStatus());
    }

    @Test
    public void signatureCheckIsRefused() {
        Throwable error = ApiClientProvider.get().checkHash("any").ignoreElements().blockingGet();
        assertTrue(error instanceof HttpException);
        assertEquals(403, ((HttpException) error).code());
    }
}
