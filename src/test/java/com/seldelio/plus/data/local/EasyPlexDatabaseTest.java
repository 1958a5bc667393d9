/*
 * Checks the Room database the app component provides, through three of its DAOs. History rows
 * come back ordered newest first and filtered by owner; resume points are replaced per title and
 * looked up per profile; a stream is written and read back with its genres. LiveData queries are
 * read through the read helper, which waits for the first emitted value, while the stream DAO is
 * read with RxJava's blockingFirst.
 */
package com.seldelio.plus.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import app.data.dao.HistoryDao;
import app.data.dao.ResumeDao;

import com.google.gson.Gson;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Stream;
import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.data.model.media.Resume;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasyPlexDatabaseTest {

    /** The app's Room database, as the component hands it to the screens. */
    private static EasyPlexDatabase database() {
        // Taken from the same component provider the screens use, so the tests read and write the
        // app's own tables.
        return ((SeldeLio) ApplicationProvider.getApplicationContext()).component.easyPlexDatabaseProvider.get();
    }

    /** The first value the data hands an observer: Room queries off the main thread and posts it. */
    private static <T> T read(LiveData<T> data) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        // Every emitted value is collected. A query with no row emits null, which still counts, so
        // observeById(99) yields null rather than the wait running on.
        data.observeForever(seen::add);
        com.seldelio.plus.ui.base.MainScreen.idleUntil(() -> !seen.isEmpty());
        return seen.get(0);
    }

    private static History watched(String mediaId, String title, Integer ownerId) {
        // mediaId fills the first two constructor slots and is then set again; ownerId is the
        // field getHistoryForOwner filters on.
        History history = new History(mediaId, mediaId, "/p.jpg", title, "/b.jpg", null);
        history.setMediaId(mediaId);
        history.setOwnerId(ownerId);
        return history;
    }

    @Test
    public void historyComesBackLastWatchedFirstPerOwner() throws Exception {
        // The app hands the history DAO out as seriesDao().
        HistoryDao dao = database().seriesDao();
        dao.insertHistory(watched("1", "Movie one", 7));
        dao.insertHistory(watched("2", "Serie two", 7));
        dao.insertHistory(watched("3", "Movie three", 8));
        // Watching the first title again brings it back to the front.
        History again = watched("1", "S01E02 : Back", 7);
        again.episodeId = "12";
        // A second insert for media 1 replaces its row rather than adding one: the full list below
        // has three entries, not four, with the replaced row first.
        dao.insertHistory(again);

        List<String> titles = new ArrayList<>();
        for (History history : read(dao.getAllHistory())) {
            titles.add(history.getTitle());
        }
        // Newest insert first: Back (the reinserted media 1), then media 3, then media 2.
        assertEquals(List.of("S01E02 : Back", "Movie three", "Serie two"), titles);

        List<History> owners = read(dao.getHistoryForOwner(7));
        assertEquals(2, owners.size());
        assertEquals("1", owners.get(0).getMediaId());
        assertEquals("12", owners.get(0).episodeId);
        assertEquals("2", owners.get(1).getMediaId());

        dao.deleteHistory(owners.get(1));
        // Deleting owner 7's media 2 row leaves media 1 and media 3, two rows in all.
        assertEquals(2, read(dao.getAllHistory()).size());
    }

    @Test
    public void resumePointIsKeptPerTitleAndTheLastOneWins() throws Exception {
        // The app hands the resume DAO out as historyDao().
        ResumeDao dao = database().historyDao();
        Resume movie = new Resume();
        movie.setTmdb("10");
        movie.setType("movie");
        movie.setResumePosition(1000);
        movie.setMovieDuration(5000);
        dao.insert(movie);
        Resume episode = new Resume();
        episode.setTmdb("20");
        episode.setResumePosition(50);
        dao.insert(episode);
        movie.setResumePosition(3000);
        // Inserting the same object again with its position moved to 3000 overwrites the row for
        // tmdb 10 instead of adding a second one.
        dao.insert(movie);

        Resume kept = read(dao.observeById(10));
        // The tmdb set as "10" is read back as the media id; position and duration come back as
        // Integer.
        assertEquals("10", kept.getMediaId());
        assertEquals(Integer.valueOf(3000), kept.getPosition());
        assertEquals(Integer.valueOf(5000), kept.getDuration());
        // resumeFlowSource() reaches the same rows, so the episode's position of 50 is found there
        // too.
        assertEquals(Integer.valueOf(50), read(database().resumeFlowSource().observeById(20)).getPosition());
        assertNull(read(dao.observeById(99)));

        // A profile's point is found for that profile only.
        Resume profiles = new Resume();
        profiles.setTmdb("30");
        profiles.setUserMainId(9);
        profiles.userProfileResume = "3";
        profiles.setResumePosition(700);
        dao.insert(profiles);
        // With main user 9 and profile "3", tmdb 30 is found for profile 3 and is null for profile
        // 4, while hasResumeMain matches on the main user id 9.
        assertEquals(Integer.valueOf(700), read(dao.observeByTmdb(30, 3)).getPosition());
        assertNull(read(dao.observeByTmdb(30, 4)));
        assertTrue(dao.hasResumeProfile(30, 3));
        assertFalse(dao.hasResumeProfile(30, 4));
        assertTrue(dao.hasResumeMain(30, 9));

        dao.deleteAll();
        // deleteAll empties the table, so the earlier lookup for 10 now reads null.
        assertNull(read(dao.observeById(10)));
    }

    @Test
    public void aStreamKeptOnTheDeviceComesBackWhole() {
        // Read back by the commit's StreamDaoImpl, column by column, its genres as JSON.
        Stream stream = new Stream("5", "500", "/s.jpg", "Live", "/sb.jpg", "http://127.0.0.1/live.m3u8");
        stream.setName("Live channel");
        stream.setVoteAverage(7.5f);
        // The single genre is parsed from a JSON object with id 3 and name Action, then expected
        // back by name.
        stream.setGenres(List.of(new Gson().fromJson("{\"id\":3,\"name\":\"Action\"}", Genre.class)));
        database().watchListDao().insertStream(stream);
        assertTrue(database().watchListDao().existsById(5));
        Stream back = database().watchListDao().getAllStreams().blockingFirst().get(0);
        assertEquals("Live", back.getTitle());
        assertEquals("Live channel", back.getName());
        assertEquals("http://127.0.0.1/live.m3u8", back.getLink());
        // A zero delta means 7.5f must survive the round trip exactly.
        assertEquals(7.5f, back.getVoteAverage(), 0f);
        assertEquals("Action", back.getGenres().get(0).getName());
    }
}
