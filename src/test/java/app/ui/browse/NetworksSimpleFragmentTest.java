package app.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network3.ApiClientProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.networks.Network;
import com.seldelio.plus.ui.base.MainScreen;

import java.util.List;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing by network from the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworksSimpleFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void pickedNetworkShowsItsTitles() throws Exception {
        MainScreen screen = new MainScreen().open();
        screen.activity.findViewById(R.id.navigation_networks).performClick();
        MainScreen.idle();
        NetworksSimpleFragment fragment = (NetworksSimpleFragment) screen.shown();

        String code = screen.settings.loadConfig().publicText;
        List<Network> networks = ApiClientProvider.get().getNetworkLists(code).blockingFirst().getNetworks();
        Spinner spinner = fragment.binding.sortSpinner;
        MainScreen.idleUntil(() -> spinner.getCount() == networks.size());
        assertEquals(networks.get(1).getName(), spinner.getItemAtPosition(1));

        // The user picks the second network: its first page of titles fills the grid.
        spinner.setSelection(1);
        List<Media> expected = ApiClientProvider.get()
                .getNetworkMediaShow(String.valueOf(networks.get(1).getNetworkId()), code, 1).execute().body().getData();
        RecyclerView grid = fragment.binding.recyclerView;
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() == expected.size() && grid.getChildCount() > 0);
        assertTrue(expected.size() > 0);
        assertEquals(expected.size(), fragment.adapter.getItemCount());
        Media first = expected.get(0);
        TextView firstTitle = grid.getChildAt(0).findViewById(R.id.movietitle);
        assertEquals(first.getName() != null ? first.getName() : first.getOriginalName(),
                firstTitle.getText().toString());
    }
}
