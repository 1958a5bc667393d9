/*
 * Handles a pick in the quality list built by QualityChooserCallbackB and plays it through the
 * comments controller's playMediaB.
 */
package app.ads.seriedetails;

import android.content.DialogInterface;

import app.quality.QualityItem;
import app.model.show.Episode;
import app.model.show.StreamSource;

import java.util.ArrayList;
import java.util.List;

public final class QualityChoiceClickListener implements android.content.DialogInterface.OnClickListener {


    public final QualityChooserCallbackB owner;
    public final Episode qualityRef;
    public final int index;
    public final ArrayList qualities;
    public final List sources;


    public QualityChoiceClickListener(final QualityChooserCallbackB owner, final Episode qualityRef, final ArrayList items, final List sources, final int index) {
        this.owner = owner;
        this.qualityRef = qualityRef;
        this.qualities = items;
        this.sources = sources;
        this.index = index;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // i is the tapped row, which matches the quality at the same position because the dialog
        // rows are built in list order. index instead picks the stream source and is fixed at
        // construction.
        String videoUrl = ((QualityItem)(qualities.get(i))).link;
        owner.owner.playMediaB(qualityRef, videoUrl, (StreamSource) sources.get(index));

    }
}
