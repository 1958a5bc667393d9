package com.seldelio.plus.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.plans.Plan;
import com.seldelio.plus.ui.viewmodels.ActionDispatcher;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import com.appodeal.ads.adapters.iab.unified.o_2;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OrderActions;
import com.paypal.checkout.order.OrderResponse;
import com.stripe.android.model.PaymentMethod;
import media.viewmodel.MediaPagingRepository;
import od.ConfigStore;
import od.TokenStore;
import payment.PlansAdapter;
import server.StubServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The plans list and the card payment screen, against the stand-in server and the Stripe stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    private SharedPreferences settings;
    private ApiService service;

    @Before
    public void signIn() throws Exception {
        StubServer.shared();
        Context context = ApplicationProvider.getApplicationContext();
        // The app's preferences, which the component's ConfigStore (AppModule.providePreferences) reads.
        settings = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        settings.edit().putString("default_payment", "Stripe").putString("stripe_publishable_key", "pk_stand_in").commit();
        SharedPreferences tokenPrefs = context.getSharedPreferences("payment-tokens", Context.MODE_PRIVATE);
        TokenStore tokens = new TokenStore();
        tokens.prefs = tokenPrefs;
        tokens.editor = tokenPrefs.edit();
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        service = ApiClientProvider.createService(tokens);
    }

    private ConfigStore config() {
        ConfigStore store = new ConfigStore();
        store.prefs = settings;
        store.editor = settings.edit();
        return store;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void choosingAPlanFromTheServerOpensTheCardScreen() {
        List<Plan> plans = service.getPlans("code").blockingFirst().getPlans();
        PlansAdapter adapter = new PlansAdapter();
        adapter.plans = plans;
        adapter.settingsManager = config();
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        ((PlansAdapter.PlanViewHolder) holder).binding.card.performClick();

        assertEquals("Monthly", ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
        Intent started = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(PaymentStripe.class.getName(), started.getComponent().getClassName());
        assertEquals("plan_monthly", ((Plan) started.getParcelableExtra("payment")).getPlanKey());
    }

    @Test
    public void cardIsRefusedAndOnlyATestsPaymentReachesTheGrant() throws Exception {
        Plan plan = service.getPlans("code").blockingFirst().getPlans().get(0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentStripe.class).putExtra("payment", plan);
        ActivityController<PaymentStripe> controller = Robolectric.buildActivity(PaymentStripe.class, intent);
        PaymentStripe screen = controller.get();
        screen.setConfig(config());
        screen.setViewModelFactory(new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new LoginViewModel(new MediaPagingRepository(service, service, null));
            }
        });
        controller.setup();

        screen.findViewById(R.id.payButton).performClick();
        assertEquals("Error : The card payment was not completed.", ShadowToast.getTextOfLatestToast());

        // The test's own call stands for a card payment made; the server still refuses the grant.
        new StripePaymentMethodCallback(screen).onSuccess(new PaymentMethod("pm_test"));
        idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.access_payment_error), shadowOf(dialog).getMessage().toString());
        assertEquals("expired", service.isExpired().blockingFirst().getStatus());
    }

    @Test
    public void payPalApprovalIsCapturedUnpaidAndOnlyATestsCaptureReachesTheRefusedUpdate() throws Exception {
        settings.edit().putString("clientid", "client-stand-in").putString("paypal_currency", "USD").commit();
        Plan plan = service.getPlans("code").blockingFirst().getPlans().get(1);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Payment.class).putExtra("payment", plan);
        ActivityController<Payment> controller = Robolectric.buildActivity(Payment.class, intent);
        Payment screen = controller.get();
        screen.setConfig(config());
        screen.setViewModelFactory(new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new LoginViewModel(new MediaPagingRepository(service, service, null));
            }
        });
        controller.setup();

        // The approval handler the screen gives its PayPal button captures the order; the stand-in
        // refuses the capture, so nothing is sent to the server.
        new ActionDispatcher(screen, 6).onApprove(new Approval(new OrderActions()));
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The test's own call stands for a PayPal payment captured; the server still refuses it.
        new o_2(screen).onCaptureComplete(new CaptureOrderResult.Success(new OrderResponse("ORDER-1")));
        idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.access_payment_error), shadowOf(dialog).getMessage().toString());
        assertEquals("expired", service.isExpired().blockingFirst().getStatus());
    }
}
