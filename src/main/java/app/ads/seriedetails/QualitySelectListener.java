/*
 * Receives the qualities resolved for an episode's link and starts playback from them. Without a
 * quality selector, a connected cast session gets the first quality's link. Otherwise, depending
 * on the stream source dialog setting, either a bottom sheet offers external players or the holder
 * plays the episode directly. With the selector, a dialog lists the quality labels and
 * QualityChoiceListener handles the pick.
 */
package app.ads.seriedetails;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.MenuClickListener;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.google.android.gms.cast.framework.CastSession;
import loader.AdDialogBuilder;

import java.util.ArrayList;

/**
 * A class that will handle quality select and playback
 */
public final class QualitySelectListener implements AdDialogBuilder.AdDialogAdapter {

    /**
     * position indexes the episode's videos when playing directly, and it is also what the
     * easyplex option listener receives.
     */
    public final CommentsController.AdRewardHandler holder;
    public final Episode episode;
    public final int position;
    public final CastSession castSession;

    /**
     * Constructor for QualitySelectListener
     *
     * @param position position of this listener
     * @param castSession the cast instance
     * @param episode the episode for this listener
     * @param holder the holder for this listener
     */
    public QualitySelectListener(
            int position,
            CastSession castSession,
            Episode episode,
            CommentsController.AdRewardHandler holder
    ) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.castSession = castSession;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean showQualitySelector) {
        // count stays 0 in the non-selector path, so the first quality is the one used there.
        int count = 0;

        if (!showQualitySelector) {
            if (castSession != null && castSession.isConnected()) {
                // The cast path reads index 0 without checking, so an empty list throws
                // IndexOutOfBoundsException.
                holder.castEpisode(episode, castSession, qualities.get(0).link);
            } else {
                // A stream source dialog value of 1 opens the player sheet. Any other value plays
                // at once.
                if (holder.owner.configStore.loadConfig().getStreamSourceDialog() == 1) {
                    Context context = holder.owner.context;
                    final Dialog qualityDialog = new Dialog(context);

                    WindowManager.LayoutParams lp = androidx.activity.b_2.d(
                            ny_2.c(qualityDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    jy_2.b(qualityDialog, lp);
                    // Set dialog position, width and height
                    lp.gravity = Gravity.BOTTOM;

                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) qualityDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) qualityDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) qualityDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) qualityDialog.findViewById(R.id.webCast);

                    // Each player option gets its own listener, built with the full quality list
                    // and this dialog.
                    // The first quality, through the options the quality picker's sheet has
                    // (QualityChoiceListener): VLC, MX Player and Web Video Caster.
                    vlc.setOnClickListener(new app.listeners.EpisodeOptionClickListener(this, qualities, 0, episode, qualityDialog, 1));
                    // The MX Player and Web Video Caster options also start from index 0, while
                    // the easyplex option below receives this listener's position.
                    mxPlayer.setOnClickListener(new DownloadClickListener2(0, qualityDialog, qualities, episode, this));
                    webcast.setOnClickListener(new AuthenticatedDownloadClickListener(0, qualityDialog, qualities, episode, this));
                    easyplex.setOnClickListener(new MenuClickListener(position, qualityDialog, qualities, episode, this));

                    // finally, show the dialog
                    qualityDialog.show();
                    // The attributes are set after show(), which gives a bottom-anchored sheet
                    // filling the window's width and height.
                    qualityDialog.getWindow().setAttributes(lp);

                    qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(qualityDialog, 1));
                    qualityDialog.show();
                    qualityDialog.getWindow().setAttributes(lp);//set layout attributes
                }  else {
                    // This plays the first quality's link with the video at position as its stream
                    // source. For example, position 2 pairs quality 0 with episode video 2.
                    holder.playEpisode(
                            position,
                            qualities.get(count).link,
                            episode,
                            (StreamSource) episode.getVideos().get(position)
                    );
                }
            }
        } else {
            // A null list is reported with a short toast instead of a dialog.
            if (qualities != null) {
                count = 0;
                CharSequence[] colors = new
                        CharSequence[qualities.size()
                        ];
                // i and count advance together, so dialog entry n shows the label of quality n.
                for (int i = 0; i < qualities.size(); i++) {
                    colors[count] = qualities.get(count).label;
                    count++;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(
                        holder.owner.context, R.style.MyAlertDialogTheme
                );
                builder.setTitle(
                        holder.owner.context.getString(R.string.select_qualities)
                );
                builder.setCancelable(true);

                // QualityChoiceListener resolves the chosen index against this same list, so
                // dialog order and list order must match.
                builder.setItems(
                        colors,
                        new QualityChoiceListener(
                                this,
                                episode,
                                qualities,
                                position
                        )
                );
                builder.show();
            } else {
                Toast.makeText(holder.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError() {
        // A loader error shows only a generic toast, and nothing plays.
        Toast.makeText(holder.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
