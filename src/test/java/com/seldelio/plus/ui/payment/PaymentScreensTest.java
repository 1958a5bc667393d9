package com.seldelio.plus.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;
import app.home.HomeScreenTest;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.plans.Plan;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.users.UserProfilesTest;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OrderActions;
import com.paypal.checkout.order.OrderResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.stripe.android.model.PaymentMethod;
import payment.PlansAdapter;
import server.StubServer;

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

    private ApiService service;

    /**
     * Signed in as demo through the login and profile screens, with the server's settings stored
     * as the splash stores them; the server's admin has chosen this payment method.
     */
    private void signIn(String defaultPayment) throws Exception {
        JsonElement held = StubServer.shared().setting("default_payment", new JsonPrimitive(defaultPayment));
        try {
            UserProfilesTest.signInWithAProfile();
        } finally {
            StubServer.shared().setting("default_payment", held);
        }
        service = ApiClientProvider.createService(LoginActivityTest.tokens());
    }

    /** The screen a plan's card of the plans sheet (the home's subscribe button) hands on to. */
    private static Intent choosePlan(int position) throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        FragmentActivity main = home.requireActivity();
        home.binding.paypalButton.performClick();
        MainScreen.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        plans.scrollToPosition(position);
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);

        ((PlansAdapter.PlanViewHolder) plans.findViewHolderForAdapterPosition(position)).binding.card.performClick();

        return shadowOf(main).getNextStartedActivity();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cardIsRefusedAndOnlyATestsPaymentReachesTheGrant() throws Exception {
        signIn("Stripe");
        Intent next = choosePlan(0);
        assertEquals(PaymentStripe.class.getName(), next.getComponent().getClassName());
        assertEquals("plan_monthly", ((Plan) next.getParcelableExtra("payment")).getPlanKey());
        PaymentStripe screen = Robolectric.buildActivity(PaymentStripe.class, next).setup().get();

        screen.findViewById(R.id.payButton).performClick();
        assertEquals("Error : The card payment was not completed.", ShadowToast.getTextOfLatestToast());

        // The test's own call stands for Stripe's answer to the callback the pay button handed it:
        // a card payment made. The server still refuses the grant.
        screen.getPaymentHelper().paymentMethodCallback.onSuccess(new PaymentMethod("pm_test"));
        idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.access_payment_error), shadowOf(dialog).getMessage().toString());
        assertEquals("expired", service.isExpired().blockingFirst().getStatus());
    }

    @Test
    public void payPalApprovalIsCapturedUnpaidAndOnlyATestsCaptureReachesTheRefusedUpdate() throws Exception {
        signIn("All");
        Intent next = choosePlan(1);
        assertEquals(Payment.class.getName(), next.getComponent().getClassName());
        Payment screen = Robolectric.buildActivity(Payment.class, next).setup().get();

        // The test's own call stands for PayPal approving an order: the approval handler the screen
        // gave its PayPal button captures it; the stand-in refuses the capture, so nothing is sent.
        OrderActions order = new OrderActions();
        screen.binding.paypalButton.onApprove.onApprove(new Approval(order));
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The test's own call stands for PayPal's answer to the capture handler the screen handed
        // it: the payment captured. The server still refuses it.
        order.onCaptureComplete.onCaptureComplete(new CaptureOrderResult.Success(new OrderResponse("ORDER-1")));
        idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.access_payment_error), shadowOf(dialog).getMessage().toString());
        assertEquals("expired", service.isExpired().blockingFirst().getStatus());
    }
}
