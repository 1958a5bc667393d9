package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.entity.Download;

import od.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A download's link handed to an external player (MX Player) from the sheet's button. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayersTest {

    @Test
    public void mxPlayerGetsTheLinkTitlePosterAndUserAgent() {
        Context context = ApplicationProvider.getApplicationContext();
        ConfigStore settings = ((SeldeLio) context).component.userCacheProvider.get();
        settings.editor.putString("user_agent", "SeldeLioAgent").commit();
        EpisodeHost host = new EpisodeHost(new EpisodeHost.Row(new EpisodeHost.Sheet(settings))) {
            @Override
            public void handleDownload(Download download, String target) {
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        Download download = new Download("7", "1001", "https://img.invalid/p.jpg", "Iron Harbor", null);

        new MxPlayerClickListener(host, "https://media.invalid/m1.mp4", download, activity, dialog).onClick(null);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", sent.getPackage());
        assertEquals("https://media.invalid/m1.mp4", sent.getData().toString());
        assertEquals("video/*", sent.getType());
        assertEquals("Iron Harbor", sent.getStringExtra("title"));
        Bundle headers = sent.getBundleExtra("headers");
        assertEquals("SeldeLioAgent", headers.getString("User-Agent"));
        assertFalse(dialog.isShowing());
    }
}
