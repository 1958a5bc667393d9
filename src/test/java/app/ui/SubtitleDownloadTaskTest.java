package app.ui;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleDownloadTaskTest {
    private static final byte[] ARCHIVE = {'P', 'K', 3, 4, 1, 2, 3};
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/subs/1.zip", exchange -> {
            exchange.sendResponseHeaders(200, ARCHIVE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(ARCHIVE);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private File run(String url, File dest) throws Exception {
        AtomicReference<File> got = new AtomicReference<>();
        new SubtitleDownloadTask(dest.getPath(), got::set).execute(url);
        for (int i = 0; i < 100 && got.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got.get();
    }

    @Test
    public void failedDownloadReachesNoCallback() throws Exception {
        File dest = new File(Files.createTempDirectory("subs").toFile(), "subs.zip");
        assertNull(run(base + "/missing.zip", dest));
    }
}
