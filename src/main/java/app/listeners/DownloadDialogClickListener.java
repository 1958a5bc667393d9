/*
 * Starts playback of a chosen link from a dialog and then hides the dialog, with mode deciding how
 * the holder, payload and media are unpacked. Modes 0 and 1 come from an episode list holder and
 * play through the first section of the first source of a Media. Any other mode comes from a
 * QualitySelection and uses the first item of a SectionList. The constructor stores everything as
 * Object or Serializable, so each mode's casts are its only contract: wrong types for a mode give
 * ClassCastException on click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import details.QualitySelection;
import io.reactivex.Observer;
import prefs.SettingsManager;
import qualities.QualityOption;
import sectionlists.SectionList;
import sections.MediaSection;
import sources.MediaSource;
import app.ui.AppUtils;

public final class DownloadDialogClickListener implements View.OnClickListener {
    /**
     * 0, 1, or any other value for the QualitySelection path.
     */
    public final int mode;
    public final Object holder;
    /**
     * A link String in mode 0; an ArrayList of QualityOption in the other modes.
     */
    public final Serializable data;
    /**
     * A Media in modes 0 and 1; a SectionList otherwise.
     */
    public final Object media;
    public final Dialog dialog;

    public DownloadDialogClickListener(Object holder, Serializable serializable, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = serializable;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MediaDetailsFragment.EpisodeListHolder episodeListHolder = (MediaDetailsFragment.EpisodeListHolder) holder;
                FragmentActivity fragmentActivity = episodeListHolder.outer.context;
                // get(0) on an empty sources or sections list throws IndexOutOfBoundsException
                // before the dialog is hidden.
                MediaSource source = (MediaSource) ((Media) media).getSources().get(0);
                MediaSection section = (MediaSection) source.getSections().get(0);
                AppUtils.launchEpisode(fragmentActivity, (String) data, section);
                dialog.hide();
                break;
            case 1:
                MediaDetailsFragment.EpisodeListHolder capturedHolder = ((MediaDetailsFragment.EpisodeListHolder.CapturedHolder) holder).captured;
                FragmentActivity activity = capturedHolder.outer.context;
                // Only the first QualityOption is played; an empty list throws
                // IndexOutOfBoundsException.
                String link = ((QualityOption) ((ArrayList) data).get(0)).link;
                MediaSource source1 = (MediaSource) ((Media) media).getSources().get(0);
                MediaSection section1 = (MediaSection) source1.getSections().get(0);
                SettingsManager config = capturedHolder.outer.settings;
                AppUtils.launchEpisode(activity, link, section1);
                dialog.hide();
                break;
            default:
                // The activity and settings are reached through two levels of enclosing objects
                // from the observer.
                var resultObserver = ((QualitySelection) holder).observer;
                FragmentActivity activity1 = resultObserver.outer.outer.activity;
                String link2 = ((QualityOption) ((ArrayList) data).get(0)).link;
                MediaSection section2 = (MediaSection) ((SectionList) media).getItems().get(0);
                SettingsManager config1 = resultObserver.outer.outer.settings;
                AppUtils.openEpisode(activity1, link2, section2);
                dialog.hide();
                break;
        }
    }
}
