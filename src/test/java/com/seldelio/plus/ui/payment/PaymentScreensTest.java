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

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.home.HomeFragment2;
import app.home.HomeScreenTest;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.plans.Plan;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.viewmodels.ActionDispatcher;
import com.appodeal.ads.adapters.iab.unified.o_2;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OrderActions;
import com.paypal.checkout.order.OrderResponse;
import com.stripe.android.model.PaymentMethod;
import payment.PlansAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home's plans sheet, and the card and PayPal payment screens a plan opens, against the stand-in server and the Stripe stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    private SharedPreferences settings;
    private ApiService service;

    @Before
    public void signIn() throws Exception {
        LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1");
        settings = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // The server's settings as the splash stores them.
        settings.edit().putString("default_payment", "Stripe").putString("stripe_publishable_key", "pk_stand_in").commit();
        service = ApiClientProvider.createService(LoginActivityTest.tokens());
    }

    /** The screen as a plan's card starts it (PlanClickListener). */
    private static <T extends android.app.Activity> T open(Class<T> screen, Plan plan) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("payment", plan);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPlanOfTheHomesPlansSheetOpensTheCardScreen() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        home.binding.paypalButton.performClick();
        MainScreen.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);

        ((PlansAdapter.PlanViewHolder) plans.findViewHolderForAdapterPosition(0)).binding.card.performClick();

        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(PaymentStripe.class.getName(), started.getComponent().getClassName());
        assertEquals("plan_monthly", ((Plan) started.getParcelableExtra("payment")).getPlanKey());
    }

    @Test
    public void cardIsRefusedAndOnlyATestsPaymentReachesTheGrant() throws Exception {
        Plan plan = service.getPlans("code").blockingFirst().getPlans().get(0);
        PaymentStripe screen = open(PaymentStripe.class, plan);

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
        Payment screen = open(Payment.class, plan);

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
