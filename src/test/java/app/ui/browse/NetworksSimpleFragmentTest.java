/*
 * Checks both network browsers against the API's network list for the stored config's publicText.
 * In the first test, the bottom bar's networks entry shows NetworksSimpleFragment, whose spinner
 * holds one name per network; selecting the second must fill the grid with page 1 of
 * getNetworkMediaShow for that network. In the second test, the menu's network list shows
 * NetworksFragment, whose grid is laid out by hand so rows exist. Tapping the second logo there
 * opens a sheet titled with that network's name and listing the same page.
 */
package app.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

/** Browsing by network from the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworksSimpleFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once before the class's tests; its return value is dropped.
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
        // Spinner items are the network names themselves, so position 1 must equal the second
        // network's name string.
        assertEquals(networks.get(1).getName(), spinner.getItemAtPosition(1));

        // The user picks the second network: its first page of titles fills the grid.
        spinner.setSelection(1);
        List<Media> expected = ApiClientProvider.get()
                .getNetworkMediaShow(String.valueOf(networks.get(1).getNetworkId()), code, 1).execute().body().getData();
        RecyclerView grid = fragment.binding.recyclerView;
        Media first = expected.get(0);
        // Same fallback the row uses: with a null name, the original name is expected.
        String firstName = first.getName() != null ? first.getName() : first.getOriginalName();
        // The first network's page may have as many titles: wait for the picked one's to be bound.
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() == expected.size() && grid.getChildCount() > 0
                && firstName.equals(((TextView) grid.getChildAt(0).findViewById(R.id.movietitle)).getText().toString()));
        assertTrue(expected.size() > 0);
        assertEquals(expected.size(), fragment.adapter.getItemCount());
        TextView firstTitle = grid.getChildAt(0).findViewById(R.id.movietitle);
        assertEquals(firstName, firstTitle.getText().toString());
    }

    @Test
    public void theMenusNetworkGridOpensAPickedNetworksTitles() throws Exception {
        MainScreen screen = new MainScreen().open();
        shadowOf(screen.activity).clickMenuItem(R.id.navigation_network_list);
        MainScreen.idle();
        NetworksFragment fragment = (NetworksFragment) screen.shown();

        String code = screen.settings.loadConfig().publicText;
        List<Network> networks = ApiClientProvider.get().getNetworkLists(code).blockingFirst().getNetworks();
        MainScreen.idleUntil(() -> fragment.adapter.getItemCount() == networks.size());
        RecyclerView grid = fragment.binding.recyclerView;
        // Robolectric lays nothing out on its own, so the RecyclerView is measured and laid out at
        // exactly 1080 by 1920 to create child views; without this, getChildAt(1) would be null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        // The user taps the second network's logo: a sheet pages its titles.
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        // Read straight after the click with no idle step, so the sheet must already be showing
        // once the click returns.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(networks.get(1).getName(), ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        List<Media> expected = ApiClientProvider.get()
                .getNetworkMediaShow(String.valueOf(networks.get(1).getNetworkId()), code, 1).execute().body().getData();
        RecyclerView titles = sheet.findViewById(R.id.rv_movies_genres);
        // The sheet's adapter is used without a null check, so it must already be set when the
        // sheet appears.
        MainScreen.idleUntil(() -> titles.getAdapter().getItemCount() == expected.size());
        assertTrue(expected.size() > 0);
        assertEquals(expected.size(), titles.getAdapter().getItemCount());
    }
}
