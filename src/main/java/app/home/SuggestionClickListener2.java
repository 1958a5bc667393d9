package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Sends the typed suggestion and passes the dialog on to SuggestObserver2.
 */
public final class SuggestionClickListener2 implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final EditText input;
    public final Dialog dialog;

    public SuggestionClickListener2(HomeFragment2 fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment = fragment;
        EditText input = this.input;
        Dialog dialog = this.dialog;
        input.getText();
        // Only a null text is rejected, so an empty input is still sent.
        if (input.getText() != null) {
            String firstname = homeFragment.authConfig.getUser().getName();
            String username = homeFragment.authConfig.getUser().getUsername();
            // The sender is the first name, else the user name, else a generic label.
            if (!TextUtils.isEmpty(firstname)) {
                homeFragment.homeViewModel.sendSuggestion(firstname, input.getText().toString());
            } else if (!TextUtils.isEmpty(username)) {
                homeFragment.homeViewModel.sendSuggestion(username, input.getText().toString());
            } else {
                homeFragment.homeViewModel.sendSuggestion("User", input.getText().toString());
            }
            // The result is observed with the fragment view as lifecycle owner; the observer of an
            // earlier click, from this dialog or an earlier one, is replaced.
            homeFragment.homeViewModel.suggestMutableLiveData.removeObservers(homeFragment.getViewLifecycleOwner());
            homeFragment.homeViewModel.suggestMutableLiveData.observe(homeFragment.getViewLifecycleOwner(), new SuggestObserver2(homeFragment, dialog));
        }
    }
}
