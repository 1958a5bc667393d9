/*
 * Runs one of three click actions, picked by the code given at construction, with target and
 * payload cast to the types that code expects. Code 0 opens a cast member's Instagram profile.
 * Code 1 shows a full-screen dialog listing the movies of a network. Any other code plays a series
 * item, unless the Wi-Fi-only setting is on and the device is not on Wi-Fi.
 */
package app.ui.adapters;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AccessDialogs;
import app.ui.AppUtils;
import app.ui.NetworkUtils;
import app.ui.networks.NetworkListAdapter;
import app.ui.networks.NetworkMoviesObserver;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import credits.CreditsInfo;
import com.seldelio.plus.data.model.languages.Languages;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.casts.CastDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.viewmodels.NetworkMoviesFunction;

public final class DetailClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object payload;

    public DetailClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object panel = this.payload;
        Object activity = this.target;
        switch (this.action) {
            case 0:
                int requestCode = CastDetailsActivity.REQUEST_CODE;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) activity;
                castDetailsActivity.getClass();
                CreditsInfo creditsInfo = (CreditsInfo) panel;
                if (creditsInfo.getInstagramId() != null) {
                    // The Instagram id is appended unchanged to the profile base URL. With no id a
                    // short toast is shown instead.
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/" + creditsInfo.getInstagramId())));
                    return;
                } else {
                    Toast.makeText(castDetailsActivity, "No Instagram Found", 0).show();
                    return;
                }
            case 1:
                NetworkListAdapter.NetworkViewHolder holder = (NetworkListAdapter.NetworkViewHolder) this.target;
                holder.getClass();
                Dialog dialog = new Dialog(holder.outer.context);
                WindowManager.LayoutParams wmlp = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                jy_2.b(dialog, wmlp);
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so
                // the dialog fills the window.
                wmlp.gravity = 80;
                wmlp.width = -1;
                wmlp.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView mSettingText = (TextView) dialog.findViewById(R.id.movietitle);
                Languages network = (Languages) this.payload;
                mSettingText.setText(network.getName());
                // The network id is pushed into the adapter's networkId LiveData. switchMap then
                // maps each id to a movie LiveData through NetworkMoviesFunction, and the dialog's
                // list observes the result.
                holder.outer.networkId.setValue(String.valueOf(network.getId()));
                LiveData moviesData = Transformations.switchMap(holder.outer.networkId, new NetworkMoviesFunction(holder.outer, 1));
                NetworkMoviesObserver moviesObserver = new NetworkMoviesObserver(holder, recyclerView);
                moviesData.observe((BaseActivity) holder.outer.context, moviesObserver);
                // The observer is tied to the activity lifecycle, not the dialog. Removing it on
                // dismiss stops a closed dialog from receiving movie updates.
                dialog.setOnDismissListener(d -> moviesData.removeObserver(moviesObserver));
                dialog.show();
                dialog.getWindow().setAttributes(wmlp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(wmlp);
                return;
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) activity;
                Media media = (Media) panel;
                // wifi_check defaults to false, so without that preference playback always starts.
                // With it on and no Wi-Fi, a warning dialog is shown instead.
                if (serieDetailsActivity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(serieDetailsActivity)) {
                    AccessDialogs.showWifiWarning(serieDetailsActivity);
                    return;
                } else {
                    AppUtils.playMedia(serieDetailsActivity, media.getLink(), media);
                    return;
                }
        }
    }
}
