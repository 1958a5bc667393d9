/*
 * Checks what the drawer's subscribe button does in both sign-in states, against the shared stub
 * server. Signed in, two taps open a dialog whose plan list holds two plans, the first shown as
 * Monthly at 4.99 USD; signed out, the same two taps give only a toast asking to log in and no
 * dialog.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer's subscribe button (PinnedClickListener): the plans on offer, once signed in. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSubscribeTest {

    /**
     * Runs once before either test, so both talk to the same stub server instance.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void signedInSubscribeShowsThePlans() throws Exception {
        // Signed in through the login screen, on the main screen it hands on to.
        HomeFragment2 home = HomeScreenTest.openHome(LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1"));

        // The first tap sets the plans listener on the button, the next one shows the plans.
        home.drawerHeaderBinding.subscribeButton.performClick();
        home.drawerHeaderBinding.subscribeButton.performClick();
        // The plans arrive asynchronously, so the test idles until a dialog exists instead of
        // checking at once.
        MainScreen.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog plans = ShadowDialog.getLatestDialog();
        // The list is laid out first so its child rows exist and can be read by index.
        RecyclerView list = HomeScreenTest.laidOut(plans.findViewById(R.id.recycler_view_plans));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Monthly", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("4.99 USD", ((TextView) list.getChildAt(0).findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void signedOutSubscribeAsksToLogIn() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();

        home.drawerHeaderBinding.subscribeButton.performClick();
        home.drawerHeaderBinding.subscribeButton.performClick();
        MainScreen.idle();

        // No dialog at all shows the signed-out taps never reach the plans.
        assertEquals(home.getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
