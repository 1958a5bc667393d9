package app.ui.detail;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.R;

import java.util.ArrayList;

import app.quality.QualityItem;
import loader.AdDialogBuilder;
import sources.MediaSource;

/**
 * The resolved links of an embed download source when no download app is offered (setting
 * download_options other than 1): several qualities are offered by label and the chosen one is
 * downloaded in the app; a single one is downloaded at once.
 */
public final class QualityResolveCallback implements AdDialogBuilder.AdDialogAdapter {
    public final DownloadsListAdapter.ViewHolder owner;
    public final MediaSource source;

    public QualityResolveCallback(DownloadsListAdapter.ViewHolder owner, MediaSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean multiple) {
        if (multiple) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(owner.adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new QualityDialogClickListener(this, source, qualities))
                    .show();
        } else {
            owner.startDownload(source, qualities.get(0).link);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
