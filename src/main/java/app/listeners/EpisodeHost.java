/*
 * Decides how to play an episode once its cast source has been fetched, reading stream flags and
 * sources only from the first episode in the result. onNext walks an ordered chain of checks and
 * stops at the first that applies. The chain is: stream disabled, embed-site setting, quality
 * chooser, embed link, supported-host resolution, active cast session, direct play when the player
 * chooser is off, and finally a bottom sheet of player choices. Earlier checks win, so for example
 * the quality chooser never shows while the embed-site setting is 1. Header and user-agent values
 * are written to static fields in Constants before the later routes run.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.seldelio.plus.ui.streaming.StreamingDialogActionListener;
import com.seldelio.plus.ui.streaming.StreamingDialogClickListener;
import com.seldelio.plus.ui.streaming.StreamingOptionClickListener;
import com.google.android.gms.cast.framework.Session;

import org.jetbrains.annotations.NotNull;

import app.ads.AdDialogBuilder;
import cast.CastSource;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.Constants;
import app.ui.DialogActionListener;

public final class EpisodeHost implements gq.k_2 {
    public final EpisodeFragment.EpisodeFragmentAdapter adapter;
    public final LatestEpisodes episode;

    public EpisodeHost(EpisodeFragment.EpisodeFragmentAdapter adapter, LatestEpisodes episode) {
        this.adapter = adapter;
        this.episode = episode;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Every branch below assumes getEpisodes() holds at least one Episode; index 0 is the only
        // one consulted.
        CastSource castSource = (CastSource) obj;
        // Any value other than 1, for example 0, counts as disabled and ends processing with a
        // short toast.
        if (((Episode) castSource.getEpisodes().get(0)).getStreamEnabled() != 1) {
            Context context = this.adapter.fragment.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
            return;
        }
        if (this.adapter.fragment.settingsProvider.getSettings().getVidsrcEnabled() == 1) {
            // The query carries the episode's IMDb id and season number plus the fetched episode's
            // number; e.g. id tt123, season 2, episode 5 gives tv?imdb=tt123&season=2&episode=5
            // after the fixed prefix.
            String link = com.applovin.mediation.adapters.a_2.a("https://vidsrc.xyz/embed/",
                    "tv?imdb=" + this.episode.getImdbId() + "&season=" + this.episode.getSeasonNumber() + "&episode="
                    + ((Episode) castSource.getEpisodes().get(0)).getEpisodeNumber());
            timber.log.Timber.d(link);
            Intent intent = new Intent(this.adapter.fragment.context, EmbedActivity.class);
            intent.putExtra("link", link);
            this.adapter.fragment.context.startActivity(intent);
            return;
        }
        if (this.adapter.fragment.settingsProvider.getSettings().getQualityChooserEnabled() == 1) {
            // Let the user pick one of the episode's stream qualities
            String[] qualities = new String[((Episode) castSource.getEpisodes().get(0)).getStreamSources().size()];
            for (int i = 0; i < ((Episode) castSource.getEpisodes().get(0)).getStreamSources().size(); i++) {
                // Each label is the source's quality value turned into text; an empty source list
                // gives a dialog with no items.
                qualities[i] = String.valueOf(((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getStreamSources().get(i)).getQuality());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(qualities, new EpisodeSourceChoiceListener(this, castSource, this.episode));
            builder.show();
            return;
        }
        // Only non-empty values overwrite the shared static header and user agent, so a previous
        // episode's values stay in place when this one has none.
        if (this.episode.getHeader() != null && !this.episode.getHeader().isEmpty()) {
            Constants.playerHeader = this.episode.getHeader();
        }
        if (this.episode.getUserAgent() != null && !this.episode.getUserAgent().isEmpty()) {
            Constants.playerUserAgent = this.episode.getUserAgent();
        }
        String link = this.episode.getLink();
        // The fragment stores getStreamLink(), while the embed route below uses getLink(); the two
        // are read separately.
        this.adapter.fragment.currentLink = this.episode.getStreamLink();
        // equals is called on getEmbed(), so the embed value must be non-null here; only "1"
        // selects the in-app embed player.
        if (this.episode.getEmbed().equals("1")) {
            Intent intent2 = new Intent(this.adapter.fragment.context, EmbedActivity.class);
            intent2.putExtra("link", link);
            this.adapter.fragment.context.startActivity(intent2);
            return;
        }
        // Supported-hosts mode hands the first stream source's link to AdDialogBuilder, whose
        // callback is bound to this adapter and episode.
        if (this.episode.getSupportedHosts() == 1) {
            String sourceLink = ((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getStreamSources().get(0)).getLink();
            AdDialogBuilder builder = new AdDialogBuilder(this.adapter.fragment.context);
            builder.callback = new QualitySelectionCallback(this.adapter, this.episode);
            builder.resolve(sourceLink);
            return;
        }
        // The cast check runs only after the embed and host routes, so those routes ignore a
        // connected session.
        Session session = androidx.fragment.app.k_2.e(this.adapter.fragment.context);
        if (session != null && session.isConnected()) {
            EpisodeFragment.EpisodeFragmentAdapter.castEpisode(this.adapter, this.episode, this.episode.getLink());
            return;
        }
        // Direct play is the default whenever the player chooser setting is anything but 1.
        if (this.adapter.fragment.settingsProvider.getSettings().getPlayerChooserEnabled() != 1) {
            EpisodeFragment.EpisodeFragmentAdapter.playEpisode(this.adapter, this.episode, this.episode.getLink());
            return;
        }
        final Dialog dialog = new Dialog(this.adapter.fragment.context);
        WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
        jy_2.b(dialog, params);
        // Same bottom-anchored, full-size sheet: gravity 80 is Gravity.BOTTOM and -1 is
        // MATCH_PARENT.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
        final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        final LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
        final LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
        // All four option listeners get this host, the episode, the dialog and the value 1, so
        // each acts on this episode with access to the sheet.
        linearLayout.setOnClickListener(new StreamingDialogClickListener(this, this.episode, dialog, 1));
        linearLayout2.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(this, this.episode, dialog, 1));
        linearLayout4.setOnClickListener(new StreamingDialogActionListener(this, this.episode, dialog, 1));
        linearLayout3.setOnClickListener(new StreamingOptionClickListener(this, this.episode, dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }
}
