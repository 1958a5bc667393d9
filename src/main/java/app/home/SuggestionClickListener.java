package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;


import androidx.paging.PagedList;

/**
 * Field types depend on action: for 0, host is a HomeFragment2, input an EditText and payload the
 * Dialog; otherwise they are the shipping click listener, adapter and item holder.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final Object host;
    public final Object input;
    public final Object payload;
    public final int action;

    public SuggestionClickListener(Object host, Object input, Object payload,int action) {
        super();
        this.action=action;
        this.host = host;
        this.input=input;
        this.payload=payload;
    }

    public final void onClick(View view) {
        switch (action){
            case 0:
                PagedList.Config collection = HomeFragment2.pagedListConfig;
                HomeFragment2 adapter = (HomeFragment2)host;
                adapter.getClass();
                EditText text = (EditText)input;
                text.getText();
                // Only a null Editable is skipped; empty text is still sent.
                if (text.getText() != null) {
                    String userName = adapter.authConfig.getUser().getName();
                    // A null or empty user name falls back to "User"; getUser() must not return
                    // null.
                    if (!TextUtils.isEmpty(userName)) {
                        adapter.homeViewModel.sendSuggestion(userName, text.getText().toString());
                    } else {
                        adapter.homeViewModel.sendSuggestion("User", text.getText().toString());
                    }

                    // The result observer is tied to the fragment view's lifecycle, replaces any
                    // earlier one and receives the dialog passed in payload.
                    adapter.homeViewModel.suggestMutableLiveData.removeObservers(adapter.getViewLifecycleOwner());
                    adapter.homeViewModel.suggestMutableLiveData.observe(adapter.getViewLifecycleOwner(), new SuggestObserver(adapter, (Dialog)payload));
                }
                break;
            default:
                // (The shipping-method case was PayPal Checkout's own lambda, merged in by R8; no app code selects it.)
                break;

        }

    }
}
