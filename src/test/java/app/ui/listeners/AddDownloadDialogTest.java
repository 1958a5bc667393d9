package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The add-download dialog fetches its link as it opens (auto-connect) and shows why it fails. */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadDialogTest {

    @Test
    public void aMalformedLinkIsFetchedAtOnceAndMarkedInvalid() {
        DownloadsActivity host = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        AddDownloadDialog dialog = AddDownloadDialog.newInstance("iron-harbor.mp4");
        dialog.show(host.getSupportFragmentManager(), "add");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AddDownloadViewModel.FetchState.Status.ERROR, dialog.viewModel.fetchState.getValue().status);
        assertEquals("Invalid URL: no protocol: iron-harbor.mp4", String.valueOf(dialog.binding.urlLayout.getError()));
        assertTrue(dialog.binding.fetchButton.isEnabled());
    }
}
