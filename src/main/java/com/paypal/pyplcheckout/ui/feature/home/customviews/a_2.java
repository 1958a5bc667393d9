/*
 * Click handler whose action is fixed by b at construction, with c the screen object that action
 * works on. One case opens the genre fragment's sort spinner, and one moves from login to
 * registration with a fade. One offers colour choices in a dialog on the settings screen. The
 * default leaves the user profiles screen for the base activity and marks the main account in
 * preferences.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import appearance.ColorChoiceListener;

import app.ui.browse.GenresSpinnerFragment;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.register.RegisterActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.users.UserProfiles;

import java.util.ArrayList;

public final class a_2 implements View.OnClickListener {
    public final Object c;
    public final int b;

    /**
     * Any caseId other than 1, 2 or 3 selects the profiles branch, so target must then be a
     * UserProfiles or the click throws ClassCastException.
     */
    public a_2(Object target, int caseId) {
        this.b = caseId;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.c;
        switch (b) {
            case 1:
                ((GenresSpinnerFragment) obj).binding.sortSpinner.performClick();
                return;
            case 2:
                int loginRequestCode = LoginActivity.REQUEST_CODE;
                LoginActivity loginActivity = (LoginActivity) obj;
                loginActivity.startActivity(new Intent(loginActivity, RegisterActivity.class));
                loginActivity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            case 3:
                int settingsRequestCode = SettingsActivity.REQUEST_CODE;

                SettingsActivity settingsActivity = (SettingsActivity) obj;
                ArrayList colors = new ArrayList();
                colors.add("Şeffaf");
                colors.add("Siyah");
                colors.add("Gri");
                colors.add("Kırmızı");
                colors.add("Sarı");
                colors.add("Yeşil");
                colors.add("Mavi");
                // setItems needs a String[]; the loop copies the seven names in list order, so
                // item i of the dialog is colors.get(i), and the same list object goes to
                // ColorChoiceListener.
                String[] strArr = new String[colors.size()];
                for (int index = 0; index < colors.size(); index++) {
                    strArr[index] = String.valueOf(colors.get(index));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.bg_font_color);
                builder.setCancelable(true);
                builder.setItems(strArr, new ColorChoiceListener(settingsActivity, colors));
                builder.show();
                return;
            default:
                int defaultValue = UserProfiles.DEFAULT_INT;
                UserProfiles userProfiles = (UserProfiles) obj;
                userProfiles.startActivity(new Intent(userProfiles, BaseActivity.class));
                userProfiles.finish();
                // apply() writes the flag asynchronously after finish() is already requested; the
                // home fragment's continue-watching title reads a main_account key, and true makes
                // it use the profile name instead of the user name.
                userProfiles.editor.putBoolean("main_account", true).apply();
                return;
        }
    }
}
