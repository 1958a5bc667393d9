/*
 * Opens checkout for a tapped plan, routed by the default payment setting read from the adapter's
 * config on each click. "All" opens Payment. "Paypal" opens PaymentPaypal when a client id is set
 * and a warning dialog otherwise. "Stripe" opens PaymentStripe. The plan travels as the "payment"
 * extra.
 */
package payment;

import app.ui.ClickRouter;
import app.ui.DialogDismissListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.plans.Plan;
import com.seldelio.plus.ui.payment.Payment;
import com.seldelio.plus.ui.payment.PaymentPaypal;
import com.seldelio.plus.ui.payment.PaymentStripe;

public final class PlanClickListener implements View.OnClickListener {
    public PlanClickListener(PlansAdapter.PlanViewHolder planViewHolder, Context context, Plan pl) {
        this.context = context;
        holder = planViewHolder;
        plan = pl;
    }

    public final PlansAdapter.PlanViewHolder holder;
    public final Context context;
    public final Plan plan;

    @Override
    public final void onClick(View view) {
        PlansAdapter plansAdapter = holder.adapter;
        String defaultPayment = plansAdapter.settingsManager.loadConfig().getDefaultPayment();
        // Putting the constant first lets a null setting fall through every branch, so the click
        // then does nothing.
        boolean areEqual = "All".equals(defaultPayment);
        Plan plan = this.plan;
        android.content.Context context = this.context;
        if (areEqual) {
            Intent intent = new Intent(context, Payment.class);
            intent.putExtra("payment", plan);
            context.startActivity(intent);
            return;
        }
        if ("Paypal".equals(defaultPayment)) {
            // Without a client id, PaymentPaypal is not opened and a warning dialog is shown in
            // its place.
            if (plansAdapter.settingsManager.loadConfig().getPaypalClientId() != null) {
                Intent intent2 = new Intent(context, PaymentPaypal.class);
                intent2.putExtra("payment", plan);
                context.startActivity(intent2);
                return;
            }
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_paypal_warning);
            dialog.setCancelable(true);
            final android.view.WindowManager.LayoutParams layoutParamsInflate = androidx.activity.b_2.d(dialog.getWindow(), 0);
            jy_2.b(dialog, layoutParamsInflate);
            // Wrap content (-2) in both directions, so the dialog sizes to its layout.
            layoutParamsInflate.width = -2;
            layoutParamsInflate.height = -2;
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickRouter(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParamsInflate);
            return;
        }
        // Any other value, such as an unknown name, opens nothing.
        if ("Stripe".equals(defaultPayment)) {
            Intent intent3 = new Intent(context, PaymentStripe.class);
            intent3.putExtra("payment", plan);
            context.startActivity(intent3);
        }
    }
}
