/*
 * Handles a tap in a stream-quality list dialog. It passes the episode, the tapped option's link
 * and the stream chosen earlier to the section holder's onStreamChosen.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {

    public final Episode item;
    public final EpisodeListFragment.SectionHolder owner;
    /**
     * Fixed at construction as an index into streams, unlike the tapped index, which indexes
     * options.
     */
    public final int selected;
    public final List streams;
    public final ArrayList options;

    public StreamChoiceDialogListener(EpisodeListFragment.SectionHolder sectionHolder, Episode episode, ArrayList arrayList, List list, int i) {
        this.owner = sectionHolder;
        this.item = episode;
        this.options = arrayList;
        this.streams = list;
        this.selected = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeListFragment.SectionHolder sectionHolder = this.owner;
        sectionHolder.getClass();
        // Tapping the second option gives i = 1, so options.get(1).link is used.
        String str = ((QualityItem) this.options.get(i)).link;
        StreamSource streamSource = (StreamSource) this.streams.get(this.selected);
        sectionHolder.val$d.onStreamChosen(this.item, str, streamSource);
    }
}
