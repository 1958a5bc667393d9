/*
 * Click handler shared by two dialogs, where the code field decides what target and extra are.
 * With code 0, target is the episode callbacks and extra is a dialog: when the auto-scroll setting
 * is 1 and a home fragment exists, home auto-scroll is scheduled, and then the dialog is
 * dismissed. With any other code, target is a SubscriptionHandler and extra is user auth info, and
 * a cancel-subscription confirmation dialog opens.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.b_2;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import app.account.SubscriptionCodeClickListener;
import app.account.SubscriptionHandler;
import app.home.HomeFragment2;
import app.playback.EpisodeFragment;
import app.ui.DialogDismissListener;

public final class SubscriptionDialogClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;
    public final Object extra;

    public SubscriptionDialogClickListener(int code, Object target, Object extra) {
        this.code = code;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // If the objects passed in do not match the code, the cast fails with a
        // ClassCastException.
        switch (this.code) {
            case 0:
                if (((EpisodeFragment.EpisodeCallbacks) this.target).fragment.configStore.getSettings().getAutoScrollSetting() == 1) {
                    HomeFragment2 homeFragment2 = ((EpisodeFragment.EpisodeCallbacks) this.target).fragment.homeFragment;
                    if (homeFragment2 != null) {
                        homeFragment2.scheduleAutoScroll();
                    }
                }
                ((Dialog) this.extra).dismiss();
                return;
            default:
                SubscriptionHandler handler = (SubscriptionHandler) this.target;
                UserAuthInfo userAuthInfo = (UserAuthInfo) this.extra;
                handler.getClass();
                final Dialog dialog2 = new Dialog(handler.context);
                WindowManager.LayoutParams params = b_2.d(ny_2.c(dialog2, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
                jy_2.b(dialog2, params);
                // -2 is WRAP_CONTENT, so the dialog sizes to its layout. These params are set on
                // the window only after show().
                params.width = -2;
                params.height = -2;
                dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new SubscriptionCodeClickListener(handler, userAuthInfo, dialog2));
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 3));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                return;
        }
    }
}
