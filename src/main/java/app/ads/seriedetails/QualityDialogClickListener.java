/*
 * Turns a row tap in the dialog built by QualityChooserCallback into playback through the comments
 * controller's playMedia.
 */
package app.ads.seriedetails;

import android.content.DialogInterface;

import app.quality.QualityItem;
import app.model.show.Episode;
import app.model.show.StreamSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for quality selection clicks in the quality selection dialog
 * and plays the video content accordingly
 */
public final class QualityDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final QualityChooserCallback owner;
    public final Episode qualityRef;
    public final int index;
    public final ArrayList qualities;
    public final List sources;

    public QualityDialogClickListener(final QualityChooserCallback owner, final Episode qualityRef, final ArrayList items, final List sources, final int index) {
        this.owner = owner;
        this.qualityRef = qualityRef;
        this.qualities = items;
        this.sources = sources;
        this.index = index;
    }

    /**
     * Play video content on dialog click
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // The row number i indexes the raw quality list directly, which relies on the dialog rows
        // being built in list order. The stream source comes from the index fixed at construction,
        // not from the tap. For example, tapping row 0 plays the first quality's link with
        // sources.get(index).
        String videoUrl = ((QualityItem)(qualities.get(i))).link;
        owner.owner.playMedia(qualityRef, videoUrl, (StreamSource) sources.get(index));
    }
}
