package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.HttpException;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.suggestions.Suggest;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;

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
        // Signed in through the login screen; the main screen it hands on to loads the user.
        HomeFragment2 home = HomeScreenTest.openHome(LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1"));
        MainScreen.idleUntil(() -> home.authConfig.getUser().getName() != null);

        Dialog dialog = sendSuggestion(home, "Harbor Lights, season 2");

        MainScreen.idleUntil(() -> !dialog.isShowing());
        Suggest answer = home.homeViewModel.suggestMutableLiveData.getValue();
        assertEquals("Harbor Lights, season 2", answer.getMessage());
        assertEquals(home.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedSuggestionLeavesTheDialogOpen() throws Exception {
        // Signed out: the server refuses the suggestion (401), which the view model only logs.
        List<Throwable> refusals = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> new ErrorWatch<>(observer, refusals));
        try {
            HomeFragment2 home = HomeScreenTest.openHome();

            Dialog dialog = sendSuggestion(home, "Harbor Lights, season 2");

            MainScreen.idleUntil(() -> refusals.stream().anyMatch(SuggestTitleTest::isSuggestRefusal));
            assertTrue(refusals.stream().anyMatch(SuggestTitleTest::isSuggestRefusal));
            MainScreen.idle();
            assertTrue(dialog.isShowing());
            assertNull(home.homeViewModel.suggestMutableLiveData.getValue());
            assertFalse(home.getString(R.string.suggest_success).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            RxJavaPlugins.setOnObservableSubscribe(null);
        }
    }

    private static boolean isSuggestRefusal(Throwable e) {
        return e instanceof HttpException && ((HttpException) e).code() == 401
                && ((HttpException) e).response().raw().request().url().encodedPath().contains("/suggest/");
    }

    /** Passes everything on to the app's observer, keeping the errors it is told of. */
    private static final class ErrorWatch<T> implements Observer<T> {
        private final Observer<? super T> observer;
        private final List<Throwable> errors;

        ErrorWatch(Observer<? super T> observer, List<Throwable> errors) {
            this.observer = observer;
            this.errors = errors;
        }

        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }

        @Override
        public void onNext(T value) {
            observer.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            errors.add(e);
            observer.onError(e);
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }
}
