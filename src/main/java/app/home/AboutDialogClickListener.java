/*
 * Click handler whose action depends on a mode number. Modes 0 and 1 dismiss a Dialog held as the
 * target. Any other mode builds and shows an about dialog for a SettingsActivity target, with the
 * logo, a version line and three buttons wired to further listeners; its close button gets a
 * DialogDismissListener for that same dialog.
 */
package app.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.search.SearchClickListener;
import com.seldelio.plus.ui.settings.SettingsActivity;

import androidx.paging.PagedList;
import app.ui.DialogDismissListener;
import app.ui.AppUtils;

public final class AboutDialogClickListener implements View.OnClickListener {
    /**
     * Holds a Dialog in modes 0 and 1 and a SettingsActivity in any other mode; the cast in
     * onClick must match the mode, or a ClassCastException follows.
     */
    public final Object target;
    public final int mode;
    public AboutDialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                PagedList.Config config = HomeFragment2.pagedListConfig;
                ((Dialog) target).dismiss();
                break;
            case 1:
                ((Dialog)target).dismiss();
                break;
            default:
                int i = SettingsActivity.REQUEST_CODE;
                SettingsActivity settingsActivity = (SettingsActivity)this.target;
                settingsActivity.getClass();
                Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the layout fills the dialog with no
                // title bar.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // Color 0 is fully transparent, so the window shows only what dialog_about draws.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView imageView = (ImageView)dialog.findViewById(R.id.logo_aboutus);
                TextView textView = (TextView)dialog.findViewById(R.id.app_version);
                // The label is the version string resource followed directly by the version name;
                // no separator is added here.
                textView.setText(settingsActivity.getString(R.string.version) + AppUtils.getVersionName(settingsActivity));
                AppUtils.loadLogo(settingsActivity, imageView);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                jy_2.b(dialog, layoutParams);
                // -2 is WRAP_CONTENT for both sizes, so the dialog takes the size of its content.
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SearchClickListener(settingsActivity, 2));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.findViewById(R.id.app_url).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.d_2(settingsActivity, 2));
                dialog.show();
                // The sizes set on layoutParams reach the window only here, after show().
                dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
