/*
 * Opens the first quality link for the first episode of the cast source through
 * AppUtils.openStream, with the activity and config store reached through the callback's holder,
 * then hides the dialog. Index 0 is fixed, so the quality list must be non-empty.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import app.quality.QualityItem;
import app.model.show.Episode;
import cast.CastSource;

public final class SourcePlayClickListener implements View.OnClickListener {

    public final QualityPickerCallback holder;
    public final ArrayList sources;
    public final CastSource source;
    public final Dialog dialog;

    public SourcePlayClickListener(QualityPickerCallback holder, ArrayList sources, CastSource source, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openStream(holder.holder.streamAdapter.fragment.activity,
                ((QualityItem) sources.get(0)).link,
                (Episode) source.getEpisodes().get(0), holder.holder.streamAdapter.fragment.configStore);
        dialog.hide();
    }



}
