/*
 * LiveData observer whose kind, fixed at construction, decides how the untyped target and each
 * emitted value are cast: kind 0 feeds a PagedList into a GenreAdapter, kind 1 forwards a Boolean
 * to PayPalCurrencyConversionView.e, and any other kind installs a StreamSource's streams as the
 * player's subtitle list. A target or value of the wrong type for the kind throws
 * ClassCastException on the first change.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

import java.util.List;

import adapters.SubtitleAdapter;
import app.listeners.GenreAdapter;
import app.model.show.StreamSource;
import androidx.paging.PagedList;
import subtitles.SubtitleTrack;

public final class CurrencyConversionObserver implements Observer {
    public final int kind;
    public final Object target;

    public CurrencyConversionObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PagedList result = (PagedList) obj;
                // A null page list is ignored, leaving the adapter's current list in place.
                if (result != null) {
                    ((GenreAdapter) obj2).submitList(result);
                    return;
                }
                return;
            case 1:
                PayPalCurrencyConversionView.e((PayPalCurrencyConversionView) obj2, (Boolean) obj);
                return;
            default:
                SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) obj2;
                StreamSource streamSource = (StreamSource) obj;
                List<SubtitleTrack> list = streamSource.getStreams();
                SubtitleAdapter adapter = seldeLioMainPlayer.subtitleAdapter;
                SeldeLioMainPlayer seldeLioMainPlayer2 = seldeLioMainPlayer.instance;
                // The adapter's list is replaced wholesale and redrawn, then its click listener
                // becomes the player's instance field and its context the player itself.
                adapter.subtitles = list;
                adapter.notifyDataSetChanged();
                adapter.clickListener = seldeLioMainPlayer2;
                adapter.context = seldeLioMainPlayer;
                return;
        }
    }
}
