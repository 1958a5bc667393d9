/*
 * Closes the suggestion dialog and shows a success toast once the suggestion call emits a non-null
 * Suggest. A null emission leaves the dialog open and shows nothing.
 */
package app.home;

import android.app.Dialog;

import app.ui.AppUtils;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.suggestions.Suggest;

public final class SuggestObserver implements androidx.lifecycle.Observer {
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public SuggestObserver(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed LiveData emits only a Suggest or null.
        Suggest voidResponse = (Suggest) obj;

        HomeFragment2 homeFragment = fragment;
        homeFragment.getClass();

        if (voidResponse != null) {
            dialog.dismiss();
            AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
        }
    }
}
