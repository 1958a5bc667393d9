package app.ads.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.EasyPlexDatabase;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.SerieDetailsBinding;
import app.network3.ApiClientProvider;
import extras.IntentExtras;
import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;
import server.StubServer;

/**
 * The series screen's episode list (the adapter the season spinner builds) against the stand-in
 * server: a season's episodes, an episode's resume progress, and play into the app's player.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonEpisodesTest {

    private EasyPlexDatabase db;
    private AppCompatActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Before
    public void setUp() {
        Context app = ApplicationProvider.getApplicationContext();
        db = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    @After
    public void close() {
        db.close();
    }

    /** The adapter as SeasonItemSelectedListener makes it, with what the component injects. */
    private CommentsController seasonList(String seasonId) {
        Context app = ApplicationProvider.getApplicationContext();
        android.content.SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        ConfigStore config = new ConfigStore();
        config.prefs = prefs;
        config.editor = prefs.edit();
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        // As MediaRepositoryCreator builds it: the database's DAOs and the app's API client.
        MediaRepository repository = new MediaRepository(db.contentDao(), db.resumeFlowSource(),
                ApiClientProvider.get(), ApiClientProvider.get(), db.seriesDao(), db.watchListDao(),
                db.historyDao(), db.progressDao(), db.catalogDao(), new dispatch.Dispatcher(),
                db.mediaDao(), prefs, db.libraryDao());
        return new CommentsController("1", "1", seasonId, "Season 1", prefs, new AuthManager(prefs),
                config, repository, "Harbor Lights", 0, tokens, activity, 0, null, "1", null,
                new app.ui.ItemViewModel(), new DeviceManager(prefs));
    }

    private RecyclerView show(CommentsController adapter) throws InterruptedException {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 4000));
        for (int i = 0; i < 500 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static SerieDetailsBinding row(RecyclerView list, int position) {
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void choosingASeasonListsItsEpisodes() throws Exception {
        RecyclerView list = show(seasonList("102"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("1 - Harbor Lights S2E1", row(list, 0).episodeTitle.getText().toString());
    }

    @Test
    public void anEpisodeShowsItsResumeProgress() throws Exception {
        // Saved on this device by the player: a quarter of episode 101 watched, nobody signed in.
        Resume resume = new Resume();
        resume.setTmdb("101");
        resume.setResumePosition(1500);
        resume.setMovieDuration(6000);
        db.historyDao().insert(resume);
        RecyclerView list = show(seasonList("101"));
        assertEquals(View.VISIBLE, row(list, 0).resumeContainer.getVisibility());
        assertEquals(25, row(list, 0).progressBar.getProgress());
        assertEquals(View.GONE, row(list, 1).resumeContainer.getVisibility());
    }

    @Test
    public void playHandsTheEpisodesStreamToThePlayer() throws Exception {
        RecyclerView list = show(seasonList("101"));
        row(list, 0).episodeLayout.performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        assertNotNull(choices);
        choices.findViewById(R.id.easyplexPlayer).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e101.mp4", media.link);
    }
}
