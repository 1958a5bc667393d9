package com.seldelio.plus.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import cast.CastSource;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.report.Report;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import od.TokenStore;
import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The movie screen's view model, through the app's client, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailViewModelTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    private static SharedPreferences prefs(String name) {
        return ApplicationProvider.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The view model as the component builds it, over the signed-in service. */
    private static MovieDetailViewModel viewModel() {
        ConfigStore config = new ConfigStore();
        config.prefs = prefs("config");
        config.editor = config.prefs.edit();
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs("tokens");
        tokens.editor = tokens.prefs.edit();
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        MediaRepository repository = new MediaRepository(null, null, ApiClientProvider.createService(tokens),
                null, null, null, null, null, null, null, null, prefs("app"), null);
        return MovieDetailViewModel_Factory.newInstance(repository, config, null);
    }

    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    @Test
    public void movieAndItsRelatedTitlesLoad() throws Exception {
        MovieDetailViewModel viewModel = viewModel();

        viewModel.getMovieDetails("1");
        Media movie = await(viewModel.movieDetailMutableLiveData);
        viewModel.getRelatedsMovies(Integer.parseInt(movie.getId()));
        CastSource related = await(viewModel.movieRelatedsMutableLiveData);

        assertEquals("Iron Harbor", movie.getTitle());
        assertFalse(related.getRelated().isEmpty());
    }

    @Test
    public void reportIsAnswered() throws Exception {
        MovieDetailViewModel viewModel = viewModel();

        viewModel.sendReport("Iron Harbor", "No sound after ten minutes");

        Report answer = await(viewModel.reportMutableLiveData);
        assertNotNull(answer.getMessage());
    }
}
