package com.seldelio.plus.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.seldelio.plus.ui.downloadmanager.service.DownloadService;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadsActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.download.LocalInfoAndPiecesRepository;
import app.ui.AppUtils;
import extras.IntentExtras;
import server.StubServer;

/** A download from the stand-in server, from the add screen to the download list. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFlowTest {

    /** Starts a download of the server's media file the way a title's download choice does. */
    private DownloadInfo download() throws Exception {
        StubServer server = StubServer.shared();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Media media = new Media();
        media.setTitle("Iron Harbor");
        AppUtils.startDownload(host, server.mediaUrl("m1.mp4"), media, null, null, false);

        Intent add = shadowOf(host).getNextStartedActivity();
        assertEquals(AddDownloadActivity.class.getName(), add.getComponent().getClassName());
        Activity addScreen = Robolectric.buildActivity(AddDownloadActivity.class, add).setup().get();
        Intent start = shadowOf(addScreen.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        LocalInfoAndPiecesRepository repository = new LocalInfoAndPiecesRepository(host);
        long end = System.currentTimeMillis() + 10_000;
        while (repository.getAll().get(0).info.statusCode == 190 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return repository.getAll().get(0).info;
    }

    @Test
    public void downloadRunsToTheEndAndIsListed() throws Exception {
        DownloadInfo info = download();

        assertEquals(200, info.statusCode);
        assertEquals(4096, info.getFile().length());
        DownloadsActivity list = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_downloads);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void downloadedTitlePlaysFromItsFile() throws Exception {
        DownloadInfo info = download();
        DownloadsActivity list = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_downloads);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        rows.getChildAt(0).performClick();

        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), play.getComponent().getClassName());
        IntentExtras media = (IntentExtras) play.getSerializableExtra("easyplex_media_key");
        assertEquals(info.getFile().getAbsolutePath(), Uri.parse(media.link).getPath());
        assertEquals("Iron Harbor", media.title);
    }

    @Test
    public void withoutALinkTheLinkPickedFromTheClipboardIsDownloaded() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://127.0.0.1/media/m2.mp4"));

        AddDownloadActivity addScreen = Robolectric.buildActivity(AddDownloadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog clipboardList = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, clipboardList.getListView().getAdapter().getCount());
        shadowOf(clipboardList.getListView()).performItemClick(0);

        Intent start = shadowOf(addScreen.getApplication()).getNextStartedService();
        assertEquals("http://127.0.0.1/media/m2.mp4", ((AddInitParams) start.getSerializableExtra("init_params")).url);
        assertTrue(addScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addScreen).getResultCode());
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws Exception {
        DownloadInfo info = download();
        File file = info.getFile();
        DownloadsActivity list = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_downloads);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        rows.getChildAt(0).findViewById(R.id.delete_menu).performClick();

        assertFalse(file.exists());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(new LocalInfoAndPiecesRepository(list).getAll().isEmpty());
    }
}
