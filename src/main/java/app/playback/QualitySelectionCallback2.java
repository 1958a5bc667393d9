/*
 * Turns resolved stream sources for a media item into playback. With multiple qualities, it builds
 * a list dialog of labels and routes each pick to CastTrackDialogListener. With a single quality,
 * it casts the first source if a session is connected, and otherwise the player type setting
 * either opens a bottom sheet of player choices or plays the first source directly. The media,
 * cast session and handler chain are fixed when the object is built.
 */
package app.playback;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.listeners.ActionClickListener2;
import app.quality.QualityItem;
import app.sources.AdDialogBuilder;
import app.ui.listeners2.DialogActionClickListener;
import app.ui.listeners2.DialogPlayClickListener;
import app.ui.listeners2.StreamChoiceClickListener;

public final class QualitySelectionCallback2 implements AdDialogBuilder.AdDialogAdapter {

    /**
     * handler supplies the history entry; handler.handler is the PlayerActionHandler whose
     * fragment gives the activity and settings.
     */
    public final QualityPlaybackCallback handler;
    /**
     * May be null: the single-source branch checks it, while the multi-quality branch passes it to
     * CastTrackDialogListener as is.
     */
    public final CastSession castSession;

    public final Media media;

    public QualitySelectionCallback2(QualityPlaybackCallback qualityPlaybackCallback, CastSession mCastSession, Media media) {
        this.handler = qualityPlaybackCallback;
        this.castSession = mCastSession;
        this.media = media;

    }

    @Override
    public void onSourcesResolved(ArrayList<QualityItem> sources, boolean multipleQualities) {

        // multipleQualities decides between asking the user and acting on sources.get(0) directly.
        if (multipleQualities) {

            if (sources != null) {
                // Labels are copied in list order, so item positions match source indexes; for
                // example, sources [720p, 1080p] become items 0 and 1, which map back to the same
                // QualityItem objects.
                final CharSequence[] qualities = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    qualities[i] = sources.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(handler.handler.fragment.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(handler.handler.fragment.activity.getString(R.string.select_qualities));
                builder.a.l = true;
                builder.setItems(qualities, new CastTrackDialogListener(this, castSession, sources, media, handler.history));
                builder.m();

            } else {
                // A null list here only shows a short toast and nothing plays.
                Toast.makeText(handler.handler.fragment.activity, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // This branch reads sources.get(0) without checks, so sources must hold at least one
            // item.
            if (castSession != null && castSession.isConnected()) {
                PlayerActionHandler.myCastSingle(handler.handler, castSession, sources.get(0).link, media);
            } else {
                // Player type 1 shows the chooser sheet; any other value goes straight to
                // playStream.
                if (handler.handler.fragment.configProvider.getSettings().getPlayerType() == 1) {
                    final Dialog dialog = new Dialog(handler.handler.fragment.activity);

                    final WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(
                            ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);

                    jy_2.b(dialog, layoutParams);

                    layoutParams.gravity = Gravity.BOTTOM;

                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcStream = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each row gets its own listener sharing the same sources, media and dialog;
                    // the trailing ints are passed as given.
                    vlcStream.setOnClickListener(new ActionClickListener2(this, sources, media, dialog, 1));
                    mxPlayer.setOnClickListener(new DialogActionClickListener(this, sources, media, dialog, 2));
                    webCast.setOnClickListener(new DialogPlayClickListener(this, sources, media, dialog, 1));
                    easyplexPlayer.setOnClickListener(new StreamChoiceClickListener(this, media, handler.history, sources, dialog, 1));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog,  4));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Plays the first source's link with the handler's history entry.
                    PlayerActionHandler.playStream(handler.handler, media, 0, handler.history, sources.get(0).link);
                }
            }
        }
    }

    @Override
    public void onError() {

        // A resolution failure only shows a short toast; no dialog opens and nothing plays.
        Toast.makeText(handler.handler.fragment.activity, "Error", Toast.LENGTH_SHORT).show();

    }
}
