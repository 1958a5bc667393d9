/*
 * Receives the quality links loaded for a stream source and either lets the user pick one or plays
 * the first. With findQuality set, it lists the link labels in a dialog whose clicks go to
 * QualityPickerClickListener. That listener and the sheet listeners it creates reach the adapter
 * and activity back through this object's owner. Without findQuality, the first link goes straight
 * to StreamListAdapter.playLink and is logged.
 */
package app.playback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.R;

import java.util.ArrayList;

import cast.CastSource;
import loader.AdDialogBuilder;
import timber.log.Timber;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.quality.QualityItem;

public final class QualityPickerCallback2 implements AdDialogBuilder.AdDialogAdapter {
    public final StreamListAdapter.EpisodeFragmentHolder owner;
    public final CastSource sourceHolder;

    public QualityPickerCallback2(StreamListAdapter.EpisodeFragmentHolder holder, CastSource sourceHolder) {
        owner = holder;
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> links, boolean findQuality) {
        CastSource castSource = sourceHolder;
        int i = 0;
        // The loop fills items so that entry i is the label of links.get(i); the dialog's click
        // index can therefore be used directly as a link index.
        if (findQuality) {
            if (links != null) {
                CharSequence[] items = new CharSequence[links.size()];
                int size = links.size();
                while (i < size) {
                    items[i] = ((QualityItem) links.get(i)).label;
                    i++;
                }
                AlertDialog.Builder dialog_builder = new AlertDialog.Builder(owner.adapter.fragment.activity, R.style.MyAlertDialogTheme);
                dialog_builder.setTitle(owner.adapter.fragment.activity.getString(R.string.select_qualities));
                dialog_builder.setCancelable(true);
                // The history comes from the holder, not from this callback, so every pick is
                // played against the holder's current history.
                QualityPickerClickListener qpclickListener = new QualityPickerClickListener(this, links, castSource, owner.history);
                dialog_builder.setItems(items, qpclickListener);
                dialog_builder.show();
                return;
            }
            // A null list with findQuality set ends with a short "NULL" toast and no playback.
            Toast.makeText(owner.adapter.fragment.activity, "NULL", 0).show();
            return;
        }

        // Without a quality list, playLink always gets the first link and 0 as its fourth
        // argument. The URL is then logged through Timber as "URL IS :" followed by the link.
        StreamListAdapter.playLink(owner.adapter, castSource, owner.history, 0, ((QualityItem) links.get(0)).link);
        Object[] objArr = new Object[1];
        String str = "URL IS :%s";
        objArr[0] = ((QualityItem) links.get(0)).link;
        Timber.d(str, objArr);
    }

    @Override
    public final void onError() {
        Toast.makeText(owner.adapter.fragment.activity, "Error", 0).show();
    }
}
