package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.playback.EpisodeFragment.EpisodeCallbacks;
import cast.CastSource;
import com.seldelio.plus.data.local.entity.Media;
import od.ConfigStore;
import sections.MediaSection;
import app.model.show.Episode;
import loader.AdDialogBuilder;
import app.quality.QualityItem;
import app.ads.seriedetails.QualitySelectionListener2;
import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The value of mode decides how callback and data are cast. Mode 0 expects a CapturedHolder and a
 * Media. Mode 1 expects a QualitySelectionListener2 and a CastSource. Any other value expects a
 * QualitySelectionListener and a CastSource. A mismatched pair throws on click. Modes 0 and 1 are
 * built (see the notes below).
 */
public final class OptionClickListener implements View.OnClickListener {

    public OptionClickListener(AdDialogBuilder.AdDialogAdapter callback, ArrayList list, int index, Object down, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.source = list;
        this.position = index;
        this.data = down;
        this.dialog = dialog;

    }
    public final Object data;
    public final ArrayList source;
    public final int position;
    public final Dialog dialog;
    public final AdDialogBuilder.AdDialogAdapter callback;
    /**
     * Cast-source dialogs always use mode 1.
     */
    public OptionClickListener(QualitySelectionListener2 listener, CastSource castSource, ArrayList item, int index, Dialog selectQualityDialog) {
        this(listener,item,index,castSource,selectQualityDialog,1);

    }
    public final int mode;

    @Override
    public final void onClick(View v) {
        if(mode==0) {
            EpisodeCallbacks ce=((EpisodeCallbacks.EpisodeLoadCallbacks)callback).callbacks;
            ConfigStore configStore = ce.fragment.configStore;
            // Mode 0 plays only the first episode of the first section and passes no config store.
            AppUtils.playEpisode(
                    ce.fragment.activity,
                    ((QualityItem) source.get(position)).link,
                    (Episode) ((MediaSection) ((Media) data).getSections().get(0)).getEpisodes().get(0)
            );
            dialog.hide();
            return;
        }
        if(mode==1) {
            // Playback starts for the first cast-source episode with the link, and the dialog is
            // hidden. An empty list plays nothing and leaves the dialog open.
            Iterator iterator = ((CastSource)data).getEpisodes().iterator();
            if (iterator.hasNext()) {
                Object episode = iterator.next();
                AppUtils.playEpisode(
                        ((QualitySelectionListener2) callback).owner.activity,
                        ((QualityItem) source.get(position)).link,
                        (Episode) episode
                );
                dialog.hide();
            }

        }
        // Any other mode (a series row's resolved links, listeners.QualitySelectionListener, which
        // is not in the repository) is left out.
//            // Here only the first cast-source episode is played.
//            gq.k_2 observer=((QualitySelectionListener)(callback)).owner;
//            AppUtils.playStream(
//                    observer.outer.fragment.activity,
//                    ((QualityItem) source.get(position)).link,
//                    (Episode) ((CastSource) data).getEpisodes().get(0),
//                    observer.outer.fragment.configStore
//            );
//            dialog.hide();
//            return;
//        }
    }
}
