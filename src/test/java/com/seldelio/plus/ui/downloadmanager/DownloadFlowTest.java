/*
 * Drives the download manager end to end under Robolectric, without signing in. The download()
 * helper opens a movie from its home card, follows its download button into the add dialog and
 * corrects the link to a media file on StubServer. It then runs DownloadService and returns the
 * stored row once that row's status code is no longer 190. Three tests check the finished row: its
 * file and list row, playback from its local file, and its deletion. Two more tests drive the add
 * dialog alone, once through the clipboard and once with a link the server answers with 404. Every
 * helper idles the main looper, so posted UI work has run before the assertions.
 */
package com.seldelio.plus.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.seldelio.plus.ui.downloadmanager.service.DownloadService;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadsActivity;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivityTest;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import androidx.test.core.app.ApplicationProvider;

import app.download.LocalInfoAndPiecesRepository;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.AddDownloadViewModel;
import extras.IntentExtras;
import server.StubServer;

/** A download from the stand-in server, from the add screen to the download list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class DownloadFlowTest {

    /**
     * A download from a movie's download choice: the server's settings stored as the splash stores
     * them, the movie opened from its home card behind the licence state the home's accepted
     * check leaves, then its download button, its source and the app's own download manager. The
     * stand-in's titles link to a host that does not exist, so the add dialog's fetch fails and
     * the link is corrected in its field to the server's media file, which is fetched and added.
     */
    private DownloadInfo download() throws Exception {
        // The shared server must be up before anything reads from it; the same instance later
        // supplies the media URL typed into the dialog.
        StubServer server = StubServer.shared();
        // The home and the movie screen read the settings the splash stores, so they are stored
        // before either screen is built.
        LoginActivityTest.storeServerSettings();
        // The main screen is built directly, without any sign-in; fromHomeCard taps a card in its
        // home fragment.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // "1" picks the movie card and "test-checked" is the licence value fromHomeCard stores;
        // the movie tests show that a null value makes this screen close itself.
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class,
                MovieDetailsActivityTest.fromHomeCard(main, "1", "test-checked")).setup().get();
        // A non-empty title marks the point where the details are bound; only then is the download
        // button pressed.
        MainScreen.idleUntil(() -> movie.binding.textMovieTitle.getText().length() > 0);
        // downloadWithTheApp presses download, the single source and the app's own download
        // manager, and returns the recorded Intent without launching it.
        Intent add = MovieDetailsActivityTest.downloadWithTheApp(movie);

        // The download choice must lead to the add screen, not an outside app.
        assertEquals(AddDownloadActivity.class.getName(), add.getComponent().getClassName());
        // The add screen is built from that Intent, so the dialog receives the movie's init_params
        // and starts fetching at once.
        AddDownloadDialog dialog = addDialog(add);
        // The link came, so its details are fetched at once.
        awaitFetch(dialog);
        // The movie's link names a host that does not exist, so this first fetch must end in
        // ERROR.
        assertEquals(AddDownloadViewModel.Status.ERROR, dialog.viewModel.fetchState.getValue().status);
        // Neither a refused link nor an empty one offers the download button.
        assertEquals(View.GONE, dialog.binding.detailsLayout.getVisibility());
        // An empty link is fetched next; the details must stay hidden for it as well.
        dialog.binding.urlEdit.setText("");
        dialog.binding.fetchButton.performClick();
        awaitFetch(dialog);
        assertEquals(View.GONE, dialog.binding.detailsLayout.getVisibility());
        // This URL points at the server's media file, so this fetch succeeds and fills in the
        // details.
        dialog.binding.urlEdit.setText(server.mediaUrl("m1.mp4"));
        dialog.binding.fetchButton.performClick();
        awaitFetch(dialog);
        assertEquals(View.VISIBLE, dialog.binding.detailsLayout.getVisibility());
        // The file name comes from this successful fetch.
        assertEquals("m1.mp4", dialog.binding.fileName.getText().toString());
        // The add button lives in the dialog's own view, so it is looked up through getDialog()
        // rather than the activity.
        dialog.getDialog().findViewById(R.id.add_button).performClick();
        // The add button only starts DownloadService; Robolectric records that Intent instead of
        // running the service, so the next step builds the service from it.
        Intent start = shadowOf(dialog.requireActivity().getApplication()).getNextStartedService();
        // Flags 0 and start id 1 hand the recorded Intent to onStartCommand, which begins the
        // download.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        // get(0) below relies on this download being the only stored row.
        LocalInfoAndPiecesRepository repository = new LocalInfoAndPiecesRepository(movie);
        // The poll is capped at 10 s. If the cap is reached, the row is returned with whatever
        // code it holds, and the tests' status assertion then fails.
        long end = System.currentTimeMillis() + 10_000;
        // The row is re-read on each pass; the 20 ms sleeps let the service's work go on off the
        // main thread.
        while (repository.getAll().get(0).info.statusCode == 190 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // UI work the service posted to the main looper is run before the row is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        // The row is read once more, so the caller sees the final status and file.
        return repository.getAll().get(0).info;
    }

    /** Opens the add screen as the intent asks; it shows the add-download dialog. */
    private static AddDownloadDialog addDialog(Intent add) {
        // setup() runs the activity through create, start and resume.
        AddDownloadActivity screen = Robolectric.buildActivity(AddDownloadActivity.class, add).setup().get();
        // Idling lets the dialog fragment's transaction commit; without it findFragmentByTag would
        // not find the dialog yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if no fragment carries this tag, and callers then fail on first use.
        return (AddDownloadDialog) screen.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
    }

    /** Opens the download list as the main screen's menu opens it. */
    private static DownloadsActivity openList() {
        // The list is reached through the main screen's downloads menu item, so it receives the
        // Intent the app itself sends.
        MainScreen screen = new MainScreen().open();
        shadowOf(screen.activity).clickMenuItem(R.id.navigation_downloads);
        Intent list = shadowOf(screen.activity).getNextStartedActivity();
        // The recorded Intent is used to build the list screen, because Robolectric does not
        // launch it.
        return Robolectric.buildActivity(DownloadsActivity.class, list).setup().get();
    }

    // Waits until the fetch state leaves FETCHING, whichever way it ends, then idles so the views
    // observing that state are up to date.
    private static void awaitFetch(AddDownloadDialog dialog) throws InterruptedException {
        com.seldelio.plus.ui.base.MainScreen.idleUntil(() -> dialog.viewModel.fetchState.getValue().status != AddDownloadViewModel.Status.FETCHING);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadRunsToTheEndAndIsListed() throws Exception {
        DownloadInfo info = download();

        // Exactly 200 must be stored; the helper's loop only stops waiting for 190 and does not
        // tell success from failure.
        assertEquals(200, info.statusCode);
        // The file on disk must hold exactly 4096 bytes.
        assertEquals(4096, info.getFile().length());
        DownloadsActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view_downloads);
        // Only one download was added, so the list shows one row.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void downloadedTitlePlaysFromItsFile() throws Exception {
        DownloadInfo info = download();
        DownloadsActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view_downloads);
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        // Tapping the row opens the player for the downloaded file.
        rows.getChildAt(0).performClick();

        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), play.getComponent().getClassName());
        IntentExtras media = (IntentExtras) play.getSerializableExtra("easyplex_media_key");
        // The player's link must be a URI whose path is the downloaded file, so playback reads the
        // local copy and not the server.
        assertEquals(info.getFile().getAbsolutePath(), Uri.parse(media.link).getPath());
        // The title comes from the movie the download was started for.
        assertEquals("Iron Harbor", media.title);
    }

    @Test
    public void withoutALinkTheLinkPickedFromTheClipboardIsFetchedAndDownloaded() throws Exception {
        // m2.mp4 differs from m1.mp4, which is fetched first, so the asserted file name shows
        // which fetch set it.
        String link = StubServer.shared().mediaUrl("m2.mp4");
        // A plain Activity with no init_params opens the add screen with an empty link field.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // With the clipboard empty, the clipboard button must start out disabled.
        clipboard.clearPrimaryClip();
        AddDownloadDialog dialog = addDialog(new Intent(host, AddDownloadActivity.class));
        assertFalse(dialog.binding.clipboardButton.isEnabled());
        // A link fetched first: the one fetched after it names the file.
        dialog.binding.urlEdit.setText(StubServer.shared().mediaUrl("m1.mp4"));
        dialog.binding.fetchButton.performClick();
        awaitFetch(dialog);
        // A link copied while the dialog is open turns the clipboard button on.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        assertTrue(dialog.binding.clipboardButton.isEnabled());
        dialog.binding.clipboardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the button is pressed, the latest dialog is the list of clipboard links; it holds
        // the one copied link.
        AlertDialog clipboardList = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, clipboardList.getListView().getAdapter().getCount());
        // Picking the single entry fills the link field with the copied link.
        shadowOf(clipboardList.getListView()).performItemClick(0);
        assertEquals(link, dialog.binding.urlEdit.getText().toString());
        dialog.binding.fetchButton.performClick();
        awaitFetch(dialog);
        dialog.getDialog().findViewById(R.id.add_button).performClick();

        // The service Intent is recorded on the application, which the host activity and the
        // dialog share.
        Intent start = shadowOf(host.getApplication()).getNextStartedService();
        assertEquals(link, ((AddInitParams) start.getSerializableExtra("init_params")).url);
        // The name is m2.mp4, so the second fetch replaced the name the first fetch gave.
        assertEquals("m2.mp4", ((AddInitParams) start.getSerializableExtra("init_params")).fileName);
        assertTrue(dialog.requireActivity().isFinishing());
        // Adding closes the add screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog.requireActivity()).getResultCode());
    }

    @Test
    public void aLinkTheServerRefusesShowsItsAnswerOnTheLinkField() throws Exception {
        // The server has no such file, so it answers the fetch with 404.
        String link = StubServer.shared().baseUrl() + "no-such-file.mp4";
        AddInitParams params = new AddInitParams();
        params.url = link;
        // The params go under "init_params", the key the add screen reads elsewhere in these
        // tests.
        Intent add = new Intent(ApplicationProvider.getApplicationContext(), AddDownloadActivity.class).putExtra("init_params", params);

        AddDownloadDialog dialog = addDialog(add);
        awaitFetch(dialog);

        assertEquals(AddDownloadViewModel.Status.ERROR, dialog.viewModel.fetchState.getValue().status);
        // The HTTP status appears as the link field's error.
        assertEquals("Server answered with HTTP 404", dialog.binding.urlLayout.getError().toString());
        // After a failed fetch the button stays enabled, so the fetch can be tried again.
        assertTrue(dialog.binding.fetchButton.isEnabled());
        // Editing the link takes the stale answer away (ErrorResetWatcher).
        dialog.binding.urlEdit.append("x");
        assertNull(dialog.binding.urlLayout.getError());
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws Exception {
        DownloadInfo info = download();
        File file = info.getFile();
        DownloadsActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view_downloads);
        // Measured and laid out like the list in the playback test, so the first row's view
        // exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        // The delete control is inside the row itself.
        rows.getChildAt(0).findViewById(R.id.delete_menu).performClick();

        assertFalse(file.exists());
        assertEquals(0, rows.getAdapter().getItemCount());
        // The stored row is gone as well as the shown row; a new repository reads the store
        // afresh.
        assertTrue(new LocalInfoAndPiecesRepository(list).getAll().isEmpty());
    }
}
