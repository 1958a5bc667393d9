/*
 * Receives the loaded qualities for an episode and either asks the user to pick one or plays the
 * first directly. Both paths go through the comments controller's playMedia, using the stream
 * source at index. A pick is handed to QualityDialogClickListener, which reads the same list and
 * sources.
 */
package app.ads.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.R;

import java.util.ArrayList;
import java.util.List;

import loader.AdDialogBuilder;
import app.quality.QualityItem;
import app.model.show.Episode;
import app.model.show.StreamSource;

/**
 * Callback that shows an AlertDialog for quality selection upon
 * completion of quality loading process from the quality selection dialog
 */
public final class QualityChooserCallback implements AdDialogBuilder.AdDialogAdapter {
    public final CommentsController owner;
    public final Episode qualityRef;
    public final List sources;
    public final int index;

    /**
     * Constructor for QualityChooserCallback class
     */

    public QualityChooserCallback(final CommentsController owner, final Episode qualityRef, final List sources, final int index) {
        this.owner = owner;
        this.qualityRef  = qualityRef;
        this.sources = sources;
        this.index = index;
    }

    /**
     * To be called on qualities load success
     */
    @Override
    public void onQualitiesLoaded(final ArrayList<QualityItem> qualities, boolean showDialog) {

        // When showDialog is true, a chooser is built; when false, position 0 plays at once.
        if(showDialog){

            //SHOW THE QUALITY SELECTION DIALOG

            if(qualities != null) {


                // Labels are copied in list order, so a tapped row number equals the quality's
                // position. For example, qualities [720p, 1080p] give rows 0 and 1, and tapping
                // row 1 plays the 1080p link.
                final CharSequence[] dialogItem = new CharSequence[qualities.size()];


                for (int i=0; i< qualities.size(); i++){
                    dialogItem[i] = qualities.get(i).label;
                }

                AlertDialog.Builder alert = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);

                alert.setTitle(owner.context.getString(R.string.select_qualities));

                alert.setCancelable(true);

                // The listener gets the full list and the source index, so it can resolve the
                // tapped row by itself.
                alert.setItems(dialogItem, new QualityDialogClickListener(this, qualityRef, qualities, sources, index));

                alert.show();

            } else {

                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();

            }

        } else {

            //PLAY THE FIRST QUALITY WITHOUT ASKING

            String videoUrl = qualities.get(0).link;

            // Plays the first quality without a dialog, so the list must hold at least one item.
            owner.playMedia(qualityRef, videoUrl, (StreamSource) sources.get(index));

        }

    }

    @Override
    public void onError() {

        // A load failure only shows a short toast; nothing is played.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();

    }

}
