package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

/**
 * The login button of the series screen's sign-in snackbar (kind 0, the only kind made): closes
 * the snackbar and opens the login screen in place of the series screen, as the anime screen's
 * does.
 */
public final class SnackbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Snackbar snackbar;
    public final SerieDetailsActivity activity;

    public SnackbarClickListener(int kind, Snackbar snackbar, SerieDetailsActivity activity) {
        this.kind = kind;
        this.snackbar = snackbar;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
