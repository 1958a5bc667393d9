/*
 * Confirm button of the delete-account dialog. Unless the user's role is "admin", it calls the
 * delete-account API on an IO thread, passes the result on the main thread to a
 * SubscriptionObserver2 for the fragment, and closes the dialog.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.data.model.auth.UserAuthInfo;

import androidx.paging.PagedList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DeleteAccountConfirmListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final UserAuthInfo userInfo;
    public final Dialog dialog;
    public DeleteAccountConfirmListener(HomeFragment2 fragment, UserAuthInfo userAuthInfo, Dialog dialog) {
        this.fragment = fragment;
        this.userInfo = userAuthInfo;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        PagedList.Config config = HomeFragment2.pagedListConfig;
        HomeFragment2 fragment = this.fragment;
        fragment.getClass();
        // The match is exact and case-sensitive; for an admin only a toast is shown and the dialog
        // stays open.
        if (this.userInfo.getRole().equals("admin")) {
            Toast.makeText(fragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
        } else {
            fragment.subscriptionRepository.api.deleteAccount().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionObserver2(fragment));
            this.dialog.dismiss();
        }
    }
}
