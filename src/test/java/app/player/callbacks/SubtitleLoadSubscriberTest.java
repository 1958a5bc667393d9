package app.player.callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.model.show.StreamSource;

import com.google.gson.Gson;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import extras.IntentExtras;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleLoadSubscriberTest {
    private static final String CUES = "WEBVTT\n\n00:00.000 --> 00:02.000\nMerhaba\n";
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("movie.tr.vtt"));
            out.write(CUES.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        byte[] archive = zip.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/subs/tr.zip", exchange -> {
            exchange.sendResponseHeaders(200, archive.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(archive);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private SeldeLioMainPlayer startPlayer() {
        IntentExtras movie = IntentExtras.create("7", null, "Server 1", "0", "Movie", base + "/movie.mp4", null, null,
                1, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, "Movie", 7.5f, null, null, 0);
        Intent intent = new Intent().putExtra("easyplex_media_key", movie);
        org.robolectric.android.controller.ActivityController<SeldeLioMainPlayer> controller =
                Robolectric.buildActivity(SeldeLioMainPlayer.class, intent);
        // The state the tamper check leaves when it passes, under the key the component injects.
        app.injection.AppComponent component = ((com.seldelio.plus.SeldeLio) androidx.test.core.app.ApplicationProvider
                .getApplicationContext()).component;
        component.sharedPreferencesProvider.get().edit().putString(component.baseUrlProvider.get(), "passed").commit();
        return controller.setup().get();
    }

    private static Media media(String subtitlesJson) {
        return new Gson().fromJson("{\"id\":\"7\",\"substitles\":" + subtitlesJson + "}", Media.class);
    }

    @Test
    public void zippedSubtitleIsDownloadedUnpackedAndPlayed() throws Exception {
        SeldeLioMainPlayer player = startPlayer();
        new SubtitleLoadSubscriber(player, "Turkish").onNext(media(
                "[{\"lang\":\"English\",\"link\":\"" + base + "/subs/en.zip\",\"zip\":1,\"format\":\"srt\"},"
                + "{\"lang\":\"Turkish\",\"link\":\"" + base + "/subs/tr.zip\",\"zip\":1,\"format\":\"vtt\"}]"));

        File unpacked = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
        for (int i = 0; i < 100 && !unpacked.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(CUES, new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));

        // The track is applied 4 s after the download started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(Uri.fromFile(unpacked).toString(), player.currentMedia.subtitle);
        assertEquals(base + "/movie.mp4", player.currentMedia.link);
        assertEquals("Turkish", player.getPlayerController().subtitleLanguage.get());
    }

    @Test
    public void plainTrackInNoMatchingLanguageFallsBackToTheFirstAndReplaysAtOnce() {
        SeldeLioMainPlayer player = startPlayer();
        new SubtitleLoadSubscriber(player, "German").onNext(media(
                "[{\"lang\":\"English\",\"link\":\"" + base + "/subs/en.srt\",\"zip\":0,\"format\":\"srt\"}]"));

        assertEquals(base + "/subs/en.srt", player.currentMedia.subtitle);
        assertEquals("Server 1", player.currentMedia.server);
        assertEquals("English", player.getPlayerController().subtitleLanguage.get());
    }

    @Test
    public void plainTrackOfAStreamReplaysWithItsLinkAndKeepsTheStream() {
        SeldeLioMainPlayer player = startPlayer();
        StreamSource stream = new Gson().fromJson("{\"episode_stream\":[{\"lang\":\"English\",\"name\":\"English\",\"link\":\""
                + base + "/subs/en.vtt\",\"zip\":0,\"format\":\"vtt\"}]}", StreamSource.class);
        new SubtitleListObserver(player, "English").onNext(stream);

        assertEquals(base + "/subs/en.vtt", player.currentMedia.subtitle);
        assertEquals(base + "/movie.mp4", player.currentMedia.link);
        assertEquals(Integer.valueOf(1), player.currentMedia.episodeNumber);
    }
}
