/*
 * Applies LiveData updates to one of two targets. For the home fragment, a status of "expired"
 * cancels the PayPal subscription and observes the cancel result. For PlayerActivity, the new
 * stream list is loaded into the activity's StreamAdapter and the recycler's empty view is set.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentListBinding;
import app.ui.browse2.PlayerActivity;
import app.ui.browse2.StreamAdapter;
import subscriptions.SubscriptionState;

import com.seldelio.plus.ui.streaming.StreamingLiveDataObserver;

import java.util.List;

/**
 * Observer shared by two sources, where actionId fixes both target and value types. 0 is a
 * SubscriptionState for HomeFragment2, and 1 is a List for PlayerActivity. (The merged class's
 * PayPal conversion-rate view case was library code no app code selects.)
 */
public final class SubscriptionObserver implements androidx.lifecycle.Observer {

    /**
     * Any value other than 0 or 1 makes onChanged do nothing.
     */
    public final int actionId;
    public final Object target;

    public SubscriptionObserver(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (actionId) {
            case 0: {
                SubscriptionState response = (SubscriptionState) obj;
                HomeFragment2 homeFragment = (HomeFragment2) target;
                homeFragment.getClass();
                // Only the exact string "expired" triggers the cancel; a null status throws
                // NullPointerException at equals.
                if(response.getStatus().equals("expired")){
                    homeFragment.loginViewModel.cancelAuthSubscriptionPaypal();
                    // The observer is bound to the activity's lifecycle rather than the fragment's
                    // view, so it outlives the fragment's view.
                    homeFragment.loginViewModel.authCancelPaypalMutableLiveData.observe(homeFragment.requireActivity(), new StreamingLiveDataObserver(homeFragment, 2));
                    break;
                }
                break;
            }
            case 1: {
                List list = (List) obj;
                PlayerActivity activity = (PlayerActivity)target;
                // The adapter is attached, its list and activity are then replaced in place, and
                // notifyDataSetChanged redraws every row with no diffing.
                activity.binding.recyclerView.setAdapter(activity.adapter);
                StreamAdapter adapter = activity.adapter;
                FragmentActivity hostActivity = activity.requireActivity();
                adapter.streams = list;
                adapter.activity = hostActivity;
                adapter.notifyDataSetChanged();
                FragmentListBinding binding = activity.binding;
                binding.recyclerView.setEmptyView(binding.emptyView);
                break;
            }
        }
    }
}
