/*
 * LiveData observer for the suggestion request: when a non-null Suggest arrives, it closes the
 * suggestion dialog and shows a localized success toast.
 */
package app.home;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.suggestions.Suggest;

import androidx.paging.PagedList;
import app.ui.AppUtils;

public final class SuggestObserver2 implements androidx.lifecycle.Observer {
    public final HomeFragment2 fragment;
    public final Dialog dialog;
    public SuggestObserver2(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object obj) {
        Suggest suggest = (Suggest) obj;
        PagedList.Config config = HomeFragment2.pagedListConfig;
        Fragment fragment = this.fragment;
        fragment.getClass();
        // A null value does nothing, so the dialog stays open and no toast appears.
        if (suggest != null) {
            this.dialog.dismiss();
            AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
        }
    }
}
