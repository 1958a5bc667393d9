/*
 * Handles three tap actions chosen by the type flag, each with its own view holder and item class.
 * Type 0 fetches anime details for a Featured item. Type 1 opens a confirmation sheet for removing
 * a Series from watch history. Any other value fetches anime details for a Media item after a
 * login check. The holder and extra must match the type, because each case casts them to its
 * expected classes. Both fetch cases hand the result to a callback object bound to the same
 * holder.
 */
package app.listeners;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.local.entity.Series;
import com.seldelio.plus.data.model.featureds.Featured;

import app.anime.AnimeDetailsObserver;
import app.anime.AnimeListAdapter;
import app.ui.browse2.AdClickListener;
import app.ui.browse2.SeriesAdapter;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    /**
     * Declared as Parcelable so it can hold a Featured, Series or Media depending on type.
     */
    public final Parcelable extra;
    public final int type;

    public MultiActionClickListener2(RecyclerView.ViewHolder holder, Parcelable extra, int type) {
        this.type = type;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MediaDetailsFragment.EpisodeListHolder listHolder = (MediaDetailsFragment.EpisodeListHolder) this.holder;
                Featured featured = (Featured) this.extra;
                // The featured media id goes as a string with the settings' API key; the callback
                // receives both the holder and the featured item.
                b0.e_2.d(listHolder.fragment.mediaRepository.apiService.getAnimeDetails(String.valueOf(featured.getMediaId()), listHolder.fragment.settingsProvider.getSettings().apiKey).s(yq.a_2.b)).a(new MediaDetailsFragment.EpisodeListHolder.FeaturedCallback(listHolder, featured));
                return;
            }
            case 1: {
                SeriesAdapter.ViewHolder seriesHolder = (SeriesAdapter.ViewHolder) this.holder;
                Dialog dialog = new Dialog(seriesHolder.adapter.activity);
                WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                jy_2.b(dialog, params);
                // Bottom-anchored, full-size sheet: gravity 80 is Gravity.BOTTOM and -1 is
                // MATCH_PARENT.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
                Series series = (Series) this.extra;
                titleView.setText(series.getName());
                // The message is prompt, a space, the series name, then the suffix with no space
                // before it; e.g. name Show gives "<prompt> Show<suffix>".
                overviewView.setText(seriesHolder.adapter.activity.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + series.getName() + seriesHolder.adapter.activity.getString(R.string.from_your_lists));
                // Delete goes to AdClickListener in mode 0 with the holder, series and dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdClickListener(seriesHolder, series, dialog, 0));
                // Cancel and the close button both use a DialogDismissListener in mode 1 on the
                // same dialog.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default: {
                AnimeListAdapter.ItemViewHolder itemHolder = (AnimeListAdapter.ItemViewHolder) this.holder;
                AnimeListAdapter adapter = itemHolder.adapter;
                // Login is enforced only when the setting is 1; a user with a null token is then
                // stopped with a toast before any request is made.
                if (adapter.settingsProvider.getSettings().getLoginRequired() == 1 && adapter.authManager.getUser().getToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
                    return;
                } else {
                    // This case sends the Media's getId(), while case 0 sends the Featured item's
                    // getMediaId().
                    b0.e_2.d(adapter.mediaRepository.apiService.getAnimeDetails(String.valueOf(((Media) this.extra).getId()), adapter.settingsProvider.getSettings().apiKey).s(yq.a_2.b)).a(new AnimeDetailsObserver(itemHolder));
                    return;
                }
            }
        }
    }
}
