package com.seldelio.plus.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.network3.Resource;
import com.applovin.impl.tu_2;
import media.viewmodel.MediaPagingRepository;
import od.AuthManager;
import od.TokenStore;
import server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plan grant and the expiry check through the app's view model: a grant request sent as if a
 * payment had been made is refused by the server, the expiry check still reports "expired", and
 * the premium flag the gates read stays 0.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanGrantTest {

    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    @Test
    public void grantWithoutPaymentIsRefusedAndThePlanStaysExpired() throws Exception {
        StubServer.shared();
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("plan-grant", Context.MODE_PRIVATE);
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        ApiService service = ApiClientProvider.createService(tokens);
        LoginViewModel viewModel = new LoginViewModel(new MediaPagingRepository(service, service, null));

        // The test's own call stands for a card payment made: the payment method id goes to the grant.
        Resource<?> grant = await(viewModel.getSubscribePlan("pm_test", "plan_monthly", "4.99", "Monthly", "30"));
        viewModel.getExpirationStatusDetails();
        viewModel.getStripeSubStatusDetails();

        assertEquals(Resource.Status2.ERROR, grant.status);
        assertEquals("expired", await(viewModel.expiredMutableLiveData).getStatus());
        assertEquals(0, await(viewModel.stripeStatusDetailMutableLiveData).getActive());
        AuthManager authManager = new AuthManager(prefs);
        authManager.saveUser(service.getCurrentUser().blockingFirst());
        assertEquals(0, tu_2.b(authManager));
    }
}
