/*
 * Closes its dialog on click whatever the code is. Codes other than 0 and 1 also read
 * SplashActivity.DEFAULT_DELAY_FLAG into a local before dismissing.
 */
package app.ui.browse2;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.ui.splash.SplashActivity;

public final class SplashDismissListener implements View.OnClickListener {

    public final int code;
    public final Dialog dialog;

    public SplashDismissListener(Dialog dialog2, int i) {
        this.code = i;
        this.dialog = dialog2;
    }


    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (code) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                int i = SplashActivity.DEFAULT_DELAY_FLAG;
                dialog.dismiss();
                break;
        }


    }
}
