/*
 * Adapts one target and a kind number to several callback interfaces, so one object can be passed
 * wherever any of them is expected. Only accept branches on kind: kind 0 treats the value as a
 * bookmark just added in the browser, shows a snackbar that offers to edit it and updates the
 * bookmarked flag. Any other kind hands the value, as an error, to the streaming detail view
 * model. The other three methods ignore kind and cast target to the one type each needs, so each
 * use must be paired with a matching target.
 */
package app.ui.callbacks;

import com.applovin.impl.tl_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;

import app.player.callbacks.PlayerBinding;

public final class ActionDispatcher implements tasks.TaskRunnable, mapping.MapFunction, functions.ValueConsumer, ListenerSet.Event, AdsLoader.Provider {
    public final int kind;

    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                BrowserBookmark bookmark = (BrowserBookmark) value;
                BrowserActivity activity = (BrowserActivity) this.target;
                Snackbar snackbar = Snackbar.g(R.string.browser_bookmark_added, Snackbar.LENGTH_SHORT, activity.rootLayout);
                // The snackbar action wraps the same bookmark in ClickDispatcher kind 0, which
                // opens the bookmark editor for it.
                snackbar.setAction(R.string.browser_bookmark_edit_menu, new ClickDispatcher(activity, bookmark, 0));
                snackbar.j();
                // The flag becomes true only when the saved bookmark's url equals viewModel.url.b,
                // so it stays false if the browser has moved to another page.
                activity.bookmarked = bookmark.url.equals(activity.viewModel.url.b);
                break;
            }
            default:
                StreamingDetailViewModel.handleDetailError((StreamingDetailViewModel) this.target, (Throwable) value);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.U((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) obj);
    }

    @Override
    public ImaAdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        return ((PlayerBinding) this.target).getImaAdsLoader();
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onMetadata((Metadata) this.target);
    }
}
