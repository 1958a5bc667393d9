/*
 * Receives the result of resolving a source's qualities. With showMenu it lists every quality
 * label in a dialog whose taps go to StreamPickerListener in mode 0, which downloads the chosen
 * link; without it, the first quality is downloaded at once. A null list with showMenu shows a
 * short toast, and onError shows another.
 */
package app.ui.detail;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.R;

import java.util.ArrayList;

import loader.AdDialogBuilder;
import sources.MediaSource;
import app.quality.QualityItem;

public final class QualityLoadCallback implements AdDialogBuilder.AdDialogAdapter {

    public final DownloadsListAdapter.ViewHolder owner;
    public final MediaSource quality;

    public QualityLoadCallback(DownloadsListAdapter.ViewHolder owner, MediaSource quality) {
        this.owner = owner;
        this.quality = quality;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean showMenu) {
        MediaSource quality = this.quality;
        DownloadsListAdapter.ViewHolder owner = this.owner;

        if (showMenu) {
            if (qualities != null) {
                // Labels are copied in list order, so a tapped index maps straight back into
                // qualities.
                CharSequence[] mChoices = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i++) {
                    mChoices[i] = qualities.get(i).label;
                }

                AlertDialog.Builder qualityDialog = new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
                qualityDialog.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                qualityDialog.setCancelable(true);
                qualityDialog.setItems(mChoices, new StreamPickerListener(this, quality, qualities, 0));
                qualityDialog.show();
            } else {
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The first entry is taken without a check, so qualities must be non-null and
            // non-empty on this path.
            owner.startDownload(quality, qualities.get(0).link);
        }

    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
