/*
 * Handles two unrelated clicks chosen by mode. Mode 0 opens the cancel-subscription confirmation
 * dialog for a HomeFragment2; its confirm button gets a PaymentOptionClickListener with the
 * fragment, user info and dialog. Any other mode treats the target as a StreamRepository.Callback
 * and requests the stream for a Media's id on an IO thread, unless login is required and missing.
 * The result goes to a StreamObserver on the main thread.
 */
package app.home;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import app.ui.DialogDismissListener;
import androidx.paging.PagedList;
import stream.StreamObserver;
import stream.StreamRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Holds a UserAuthInfo in mode 0 and a Media in any other mode; onClick casts it to match the
     * mode.
     */
    public final Object payload;
    public DialogActionClickListener(Object target, Object value, int i) {
        this.mode = i;
        this.target = target;
        this.payload = value;
    }
    @Override
    public void onClick(View view) {
        Object roomEntrys = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                PagedList.Config config = HomeFragment2.pagedListConfig;
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.getClass();
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
                jy_2.b(dialog, layoutParams);
                // -2 is WRAP_CONTENT for both sizes; these params reach the window only through
                // setAttributes after show().
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new PaymentOptionClickListener(fragment, (UserAuthInfo) roomEntrys, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            default: {
                StreamRepository.Callback callback = (StreamRepository.Callback) target;
                StreamRepository repository = callback.repository;
                // Streaming requires a logged-in user when the session demands it
                if (repository.appConfig.loadConfig().getForceWatchByAuth() == 1 && repository.tokenStore.loadTokens().getAccessToken() == null) {
                    // Toast duration 0 is LENGTH_SHORT; no request is made in this branch.
                    Toast.makeText(repository.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
                } else {
                    String id = ((Media) roomEntrys).getId();
                    repository.streamApi.getStreamMedia(id, repository.appConfig.loadConfig().publicText).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new StreamObserver(callback));
                }
                break;
            }
        }
    }
}
