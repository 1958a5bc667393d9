/*
 * Plays the server picked in a quality dialog and hides the dialog, reading the link from servers
 * at index. Mode 0 belongs to an episode list holder and launches the link as an episode with the
 * first section of the media's first source and the holder's settings. Any other mode belongs to a
 * ServerSelection and opens the link with the media itself. The callback's concrete type must
 * match the mode, or the cast throws on click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import details.ResultObserver;
import details.ServerSelection;
import dialogs.QualityDialog;
import prefs.SettingsManager;
import qualities.QualityOption;
import sections.MediaSection;
import sources.MediaSource;
import util.Tools;
import videos.Video;

public final class ServerSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final QualityDialog.Callback holder;
    /**
     * List of QualityOption; index must fall inside it.
     */
    public final ArrayList servers;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public ServerSelectClickListener(QualityDialog.Callback callback, ArrayList servers, int index, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = callback;
        this.servers = servers;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MediaDetailsFragment.EpisodeListHolder episodeListHolder = ((MediaDetailsFragment.EpisodeListHolder.EpisodeLoadCallbacks) holder).captured;
                FragmentActivity fragmentActivity = episodeListHolder.outer.context;
                String link = ((QualityOption) servers.get(index)).link;
                Media media = this.media;
                // Empty sources or sections throw IndexOutOfBoundsException and leave the dialog
                // open.
                MediaSource source = (MediaSource) media.getSources().get(0);
                MediaSection section = (MediaSection) source.getSections().get(0);
                // The holder's settings are passed along with the link and section.
                Tools.launchEpisodeWithSettings(fragmentActivity, link, section, episodeListHolder.outer.settings);
                dialog.hide();
                break;
            default:
                ResultObserver resultObserver = ((ServerSelection) holder).observer;
                FragmentActivity activity = resultObserver.outer.outer.activity;
                String link1 = ((QualityOption) servers.get(index)).link;
                SettingsManager config1 = resultObserver.outer.outer.settings;
                Media media1 = this.media;
                // Reading the first video means an empty videos list throws here, before openMedia
                // is called and with the dialog still open.
                Video video = (Video) media1.getVideos().get(0);
                Tools.openMedia(activity, link1, media1);
                dialog.hide();
                break;
        }
    }
}
