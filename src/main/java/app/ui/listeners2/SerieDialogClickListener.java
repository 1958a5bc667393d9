/*
 * Handles two dialog clicks, chosen by kind, through untyped fields whose types depend on kind.
 * Kind 0 downloads the first quality in extra for the Episode in payload, then hides the dialog.
 * Any other kind sends the text of the EditText in extra as a report for the id in payload through
 * the series view model, and attaches a ReportObserver to the report LiveData.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.ads.seriedetails.ReportObserver;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;
import od.ConfigStore;

public final class SerieDialogClickListener implements View.OnClickListener {

    /**
     * Holds a BaseHolder for kind 0 and a SerieDetailsActivity otherwise. extra is the quality
     * list or the report EditText, and payload is the Episode or the report id string.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    public SerieDialogClickListener(Object target, Object extra,
                             Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                EpisodeListFragment.EpisodeViewHolder episodeHolder = ((BaseHolder) target).episodeHolder;
                Context context = episodeHolder.fragment.context;
                // Only index 0 is taken, and an empty list throws IndexOutOfBoundsException.
                String selectedQuality = ((QualityItem) ((ArrayList) extra).get(0)).link;
                ConfigStore settings = episodeHolder.fragment.settings;
                AppUtils.startDownload(context, selectedQuality, null, settings, ((Episode) payload), true);
                dialog.hide();
                break;
            default:
                int episodeId = SerieDetailsActivity.NO_VALUE;
                SerieDetailsActivity activity = ((SerieDetailsActivity) target);
                EditText reportInput = (EditText) extra;
                reportInput.getText();
                if (reportInput.getText() != null) {
                    activity.serieViewModel.
                            sendReport((String) payload, reportInput.getText().toString());
                    // All observers this activity registered on the report LiveData are dropped
                    // first, so repeated reports leave one ReportObserver, tied to this dialog.
                    activity.serieViewModel.reportMutableLiveData.removeObservers(activity);
                    activity.serieViewModel.reportMutableLiveData.observe(activity, new ReportObserver(activity, dialog));
                }
        }
    }
}
