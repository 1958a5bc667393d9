/*
 * Shows the payment plans as cards with name, price and description. Each card gets a click
 * listener that starts checkout for its plan. The holder exposes its adapter so the listener can
 * reach settingsManager, which must be set before any card is tapped.
 */
package payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPlansBinding;
import od.ConfigStore;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.plans.Plan;

import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter {
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemPlansBinding binding;
        // enclosing adapter, read by the card's click listener
        public final PlansAdapter adapter = PlansAdapter.this;

        public PlanViewHolder(@NonNull ItemPlansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // The settings, set by HomeFragment2.showPlansDialog; the card's click listener reads the
    // default payment and the PayPal client id from them.
    public ConfigStore settingsManager;
    public List<Plan> plans;

    @Override
    public final int getItemCount() {
        // An unset list shows no rows.
        return plans != null ? plans.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlansAdapter.PlanViewHolder holderPlan = (PlansAdapter.PlanViewHolder) holder;
        Plan plan = plans.get(position);

        ItemPlansBinding binding = holderPlan.binding;

        Context context = binding.card.getContext();

        binding.name.setText(plan.getName());

        // Joins price and currency with a space, e.g. 9.99 and USD give "9.99 USD".
        String priceWithCurrency = plan.getPrice() + " " + plan.getCurrency();
        binding.price.setText(priceWithCurrency);
        binding.description.setText(plan.getDescription());

        // A fresh listener on each bind keeps the click tied to the plan now shown in this
        // recycled card.
        PlanClickListener listener = new PlanClickListener(holderPlan, context, plan);
        binding.card.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is ignored: every row uses the same plan layout.
        ItemPlansBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_plans, parent, false);
        return new PlanViewHolder(itemBinding);
    }
}
