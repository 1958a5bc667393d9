package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import app.network3.ApiClientProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.suggestions.Suggest;
import com.seldelio.plus.ui.base.MainScreen;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * "Suggest a title" from the home screen's drawer: the dialog's send button
 * (SuggestionClickListener2) posts the text to the stand-in server, and SuggestObserver2 closes
 * the dialog on its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestTitleTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /** The drawer's "suggest a title" row opens the dialog; the title is typed and sent. */
    private static Dialog sendSuggestion(HomeFragment2 home, String text) throws Exception {
        home.drawerHeaderBinding.suggestButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.suggest_text)).setText(text);
        dialog.findViewById(R.id.bt_send).performClick();
        return dialog;
    }

    @Test
    public void signedInSuggestionIsSentAndTheDialogCloses() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        home.remoteConfig.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        home.authConfig.saveUser(ApiClientProvider.createService(home.remoteConfig).getCurrentUser().blockingFirst());

        Dialog dialog = sendSuggestion(home, "Harbor Lights, season 2");

        MainScreen.idleUntil(() -> !dialog.isShowing());
        Suggest answer = home.homeViewModel.suggestMutableLiveData.getValue();
        assertEquals("Harbor Lights, season 2", answer.getMessage());
        assertEquals(home.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedSuggestionLeavesTheDialogOpen() throws Exception {
        // Signed out: the server refuses the suggestion, so no answer comes and the dialog stays.
        HomeFragment2 home = HomeScreenTest.openHome();

        Dialog dialog = sendSuggestion(home, "Harbor Lights, season 2");

        Thread.sleep(500);
        MainScreen.idle();
        assertTrue(dialog.isShowing());
        assertNull(home.homeViewModel.suggestMutableLiveData.getValue());
        assertFalse(home.getString(R.string.suggest_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
