/*
 * Routes one click to one of four actions chosen by nowait, with isList and lvm holding the
 * objects that action casts. Case 0 builds a full-screen report dialog for a media item, case 1
 * opens the settings screen and dismisses a dialog, case 2 acts on a download source, and any
 * other value opens a URL string. In case 2, the saved download option and the source's external
 * and embed flags decide the route: an external view intent, link resolution through an
 * AdDialogBuilder, a choice dialog, or a direct download.
 */
package app.ui.listeners2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.impl.bx_2;
import com.applovin.impl.cx_2;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

import loader.AdDialogBuilder;
import sources.MediaSource;
import app.listeners.LatestEpisodesAdapter;
import app.ui.AppUtils;
import app.ui.Constants;
import app.ui.detail.DownloadsListAdapter;
import app.ui.detail.QualityLoadCallback;
import app.ui.detail.QualityPickListener;
import app.ui.detail.QualityResolveCallback;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * The switch selector: 0, 1 and 2 each have a case, and any other value reaches the URL
     * branch.
     */
    public final int nowait;
    /**
     * The owner object for the chosen case, an activity or a view holder, cast in onClick.
     */
    public final Object isList;
    /**
     * The payload for the chosen case: a Media, a Dialog, a MediaSource or a URL string.
     */
    public final Object lvm;

    /**
     * Nothing here ties the two objects to i; a mismatched pair only shows up as a
     * ClassCastException when the view is clicked.
     */
    public DialogClickListener(int i, Object obj, Object hangup) {
        this.nowait = i;
        this.isList = obj;
        this.lvm = hangup;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.lvm;
        Object obj2 = this.isList;

        switch (nowait) {
            case 0: {
                {
                    int start = AnimeDetailsActivity.defaultFlag;
                    AnimeDetailsActivity this$0 = (AnimeDetailsActivity) obj2;
                    Media anime = (Media) obj;
                    String title = anime.getName();
                    String poster = anime.getPosterPath();
                    Dialog dialog = new Dialog(this$0);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_report);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.activity.b_2.d(dialog.getWindow(), 0);
                    jy_2.b(dialog, params);
                    // The params object is then set to bottom gravity with full width and height.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    EditText pp = dialog.findViewById(R.id.et_post);
                    TextView animetitle = dialog.findViewById(R.id.movietitle);
                    ImageView imageMoviePoster = dialog.findViewById(R.id.image_movie_poster);
                    animetitle.setText(title);
                    AppUtils.loadImage(this$0, poster, imageMoviePoster);
                    // The close button gets a DialogDismissListener for this dialog; the report
                    // button hands the typed text, the title and the dialog to
                    // ReportSubmitClickListener.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitClickListener(this$0, pp, title, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
            }
            break;
            case 1: {
                // obj2 is the holder whose adapter owns the activity; obj is the dialog that is
                // closed after the settings screen is launched.
                LatestEpisodesAdapter adapter = ((LatestEpisodesAdapter.EpisodeViewHolder) obj2).adapter;
                adapter.activity.startActivity(new Intent(adapter.activity, SettingsActivity.class));
                ((Dialog) obj).dismiss();
            }
            break;
            case 2: {
                {
                    DownloadsListAdapter.ViewHolder this$1 = (DownloadsListAdapter.ViewHolder) obj2;
                    DownloadsListAdapter this$0 = this$1.adapter;
                    // Option 1 adds a choice dialog for plain links, and any other value downloads
                    // them directly. External and embed sources take the same route under both
                    // options, except for the callback class used when resolving an embed.
                    int player = this$0.configStore.loadConfig().getDownloadOptions();
                    MediaSource item = (MediaSource) obj;
                    if (player == 1) {
                        // An external source is handed to whatever app handles ACTION_VIEW for its
                        // link.
                        if (item.getExternal() == 1) {
                            this$0.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
                        } else if (item.getEmbed() == 1) {
                            // A new builder replaces the adapter's previous one on each click.
                            this$0.adDialogBuilder = new AdDialogBuilder(this$0.context);
                            // The static ad config is replaced only when the key is non-null and
                            // the check on configStore returns false; otherwise the earlier static
                            // value stays.
                            if (this$0.configStore.loadConfig().getHxfileApiKey() != null) {
                                if (!cx_2.e(this$0.configStore)) {
                                    // adConfig and apiKey are static, so they
                                    // apply to every AdDialogBuilder, not only this one.
                                    AdDialogBuilder.adConfig = bx_2.d(this$0.configStore, this$0.adDialogBuilder);
                                }
                            }
                            AdDialogBuilder.apiKey = Constants.adUnitId;
                            AdDialogBuilder builder = this$0.adDialogBuilder;
                            // The listener is assigned before load() starts on the link.
                            builder.listener = new QualityLoadCallback(this$1, item);
                            builder.load(item.getLink());
                        } else {
                            MediaSource mediaFiles = item;

                            Dialog mBottomSheetDialog = new Dialog(this$0.context);

                            WindowManager.LayoutParams params = androidx.activity.b_2.d(
                                    ny_2.c(mBottomSheetDialog, 1, R.layout.dialog_download_options, false), 0);

                            jy_2.b(mBottomSheetDialog, params);
                            // Uses the same bottom, full-screen placement as the report dialog.
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout mAdm = mBottomSheetDialog.findViewById(R.id.withAdm);
                            LinearLayout mApp = mBottomSheetDialog.findViewById(R.id.withApp);
                            LinearLayout m1DM = mBottomSheetDialog.findViewById(R.id.with1DM);

                            // Each row gets its own listener holding the holder and the source;
                            // only the mApp row's listener is handed the dialog itself.
                            mAdm.setOnClickListener(new ActionClickListener(2, this$1, mediaFiles));
                            m1DM.setOnClickListener(new OptionClickListener(1, this$1, mediaFiles));
                            mApp.setOnClickListener(new QualityPickListener(this$1, mediaFiles, mBottomSheetDialog));

                            mBottomSheetDialog.show();

                            mBottomSheetDialog.getWindow().setAttributes(params);

                            // The close button gets a DialogDismissListener bound to this bottom
                            // sheet.
                            mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(mBottomSheetDialog, 2));

                            mBottomSheetDialog.show();

                            mBottomSheetDialog.getWindow().setAttributes(params);
                        }
                    } else if (item.getExternal() == 1) {
                        this$0.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
                    } else if (item.getEmbed() == 1) {
                        this$0.adDialogBuilder = new AdDialogBuilder(this$0.context);
                        if (this$0.configStore.loadConfig().getHxfileApiKey() != null) {
                            if (!cx_2.e(this$0.configStore)) {
                                AdDialogBuilder.adConfig = bx_2.d(this$0.configStore, this$0.adDialogBuilder);
                            }
                        }
                        AdDialogBuilder.apiKey = Constants.adUnitId;
                        AdDialogBuilder builder = this$0.adDialogBuilder;
                        // Under any other download option, a resolved embed goes to
                        // QualityResolveCallback instead of QualityLoadCallback.
                        builder.listener = new QualityResolveCallback(this$1, item);
                        builder.load(item.getLink());
                    } else {
                        // Plain links start downloading at once, without a choice dialog.
                        this$1.startDownload(item, item.getLink());
                    }
                }
            }
            break;
            default: {
                {
                    int i = SerieDetailsActivity.NO_VALUE;
                    SerieDetailsActivity this$0 = (SerieDetailsActivity) obj2;
                    String traktUrl = (String) obj;
                    // A null or empty URL makes this click do nothing; otherwise any app that
                    // handles VIEW for the URL is opened.
                    if (!(traktUrl == null || traktUrl.isEmpty())) {
                        this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(traktUrl)));
                    }
                }
            }
        }
    }
}
