/*
 * Receives the loaded qualities for an episode and either builds a pick list or plays the first
 * quality. Playback goes to the comments controller's playMediaB rather than playMedia. A pick is
 * handled by QualityChoiceClickListener with the same list, sources and source index.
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

public final class QualityChooserCallbackB implements AdDialogBuilder.AdDialogAdapter{
    public final CommentsController owner;
    public final Episode qualityRef;
    public final List sources;
    public final int index;

    /**
     * Constructor for QualityChooserCallbackB class
     */

    public QualityChooserCallbackB(final CommentsController owner, final Episode qualityRef, final List sources, final int index) {
        this.owner = owner;
        this.qualityRef  = qualityRef;
        this.sources = sources;
        this.index = index;
    }


    @Override
    public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean showDialog) {

        // When showDialog is true, every quality is listed; when false, the dialog is skipped and
        // position 0 is used.
        if(showDialog){

            //SHOW THE QUALITY SELECTION DIALOG

            if(qualities != null) {


                // Row i carries the label of quality i, which keeps tapped rows and list positions
                // aligned.
                final CharSequence[] dialogItem = new CharSequence[qualities.size()];


                for (int i=0; i< qualities.size(); i++){
                    dialogItem[i] = qualities.get(i).label;
                }

                AlertDialog.Builder alert = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);

                alert.setTitle(owner.context.getString(R.string.select_qualities));

                alert.a.l = true;

                alert.setItems(dialogItem, new QualityChoiceClickListener(this, qualityRef, qualities, sources, index));

                alert.m();

            } else {

                // A null list in the asking branch shows a short toast and plays nothing.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();

            }

        } else {

            //PLAY THE FIRST QUALITY WITHOUT ASKING

            String videoUrl = qualities.get(0).link;

            // sources.get(index) is cast to StreamSource, so both the quality list and the source
            // list must be large enough for these lookups.
            owner.playMediaB(qualityRef, videoUrl, (StreamSource) sources.get(index));

        }


    }

    @Override
    public void onError() {

        // A load failure only shows a short toast.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
