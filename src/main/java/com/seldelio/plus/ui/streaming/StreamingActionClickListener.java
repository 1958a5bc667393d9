/*
 * Handles clicks by a fixed id on two captured objects, f$0 as receiver and f$1 as payload, whose
 * types must match what that id casts them to. Id 0 delegates to StreamingetailsActivity, id 1
 * opens a review dialog on AnimeDetailsActivity for signed-in users, and id 2 fetches series
 * details for a Featured item. Id 3 opens the details screen that matches a history item's type.
 * Every other id opens SettingsActivity from SerieDetailsActivity and dismisses a dialog.
 */
package com.seldelio.plus.ui.streaming;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.b_2;

import b0.e_2;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.browse2.HistoryAdapter;

import app.ui.listeners2.BubbleSeekBarSummaryListener;
import app.ui.listeners2.ReviewSubmitClickListener;
import app.ui.listeners2.SeekBarLabelListener;
import app.ui.listeners2.SeekBarPercentListener;
import app.ui.listeners2.SeekBarValueUpdater;

import app.playback.EpisodeFragment;
import app.listeners.SerieDetailsObserver2;

import io.reactivex.schedulers.Schedulers;

public final /* synthetic */ class StreamingActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * The id comes first, then receiver and payload, unlike the LiveData observers in this
     * package, which take the receiver first.
     */
    public /* synthetic */ StreamingActionClickListener(int i, Object obj, Object obj2) {
        this.$id = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        switch (this.$id) {
            case 0:
                StreamingetailsActivity.onDialogButtonClick((StreamingetailsActivity) obj2, (Dialog) obj, view);
                return;
            case 1:
                {
                    AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                    // Being signed in is judged only by whether an access token is stored; with
                    // none, a short toast (duration 0 is LENGTH_SHORT) is shown instead of the
                    // dialog.
                    if (animeDetailsActivity.playerHelper.loadTokens().getAccessToken() == null) {
                        Toast.makeText(animeDetailsActivity, animeDetailsActivity.getText(R.string.review_require_login), 0).show();
                    } else {
                        Dialog dialog = new Dialog(animeDetailsActivity);
                        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                        // setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_review);
                        dialog.setCancelable(true);
                        WindowManager.LayoutParams layoutParamsC = b_2.d(dialog.getWindow(), 0);
                        jy_2.b(dialog, layoutParamsC);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills
                        // the window; these params take effect through setAttributes after show.
                        layoutParamsC.gravity = 80;
                        layoutParamsC.width = -1;
                        layoutParamsC.height = -1;
                        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                        TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
                        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                        BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                        BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                        BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                        Media media = (Media) obj;
                        textView.setText(media.getName());
                        // Each of the four rating bars gets its own listener class, and every
                        // listener is handed the user-rating label plus all four bars.
                        bubbleSeekBar.setOnProgressChangedListener(new SeekBarValueUpdater(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                        bubbleSeekBar2.setOnProgressChangedListener(new SeekBarLabelListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                        bubbleSeekBar3.setOnProgressChangedListener(new SeekBarPercentListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                        bubbleSeekBar4.setOnProgressChangedListener(new BubbleSeekBarSummaryListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                        View viewFindViewById = (Button) dialog.findViewById(R.id.view_report);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                        // The submit button's listener receives the activity, the media, all four
                        // bars and the dialog.
                        viewFindViewById.setOnClickListener(new ReviewSubmitClickListener(animeDetailsActivity, media, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParamsC);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParamsC);
                    }
                    return;
                }
            case 2:
                {
                    EpisodeFragment.EpisodeCallbacks episodeCallbacks = (EpisodeFragment.EpisodeCallbacks) obj2;
                    // The featured id is turned into a string for the repository call, which is
                    // subscribed on an IO thread; SerieDetailsObserver2, bound to the callbacks,
                    // receives the result.
                    e_2.d(episodeCallbacks.outer.repository.getSerieDetails(String.valueOf(((Featured) obj).getFeaturedId())).subscribeOn(Schedulers.io())).subscribe(new SerieDetailsObserver2(episodeCallbacks));
                    return;
                }
            case 3:
                {
                    HistoryAdapter historyAdapter = (HistoryAdapter) obj2;
                    Media media2 = (Media) obj;
                    // Constant-first equals means a null type matches no branch, and a type other
                    // than the four listed starts nothing.
                    boolean zEquals = "anime".equals(media2.getType());
                    Context context = historyAdapter.context;
                    if (zEquals) {
                        Intent intent = new Intent(context, AnimeDetailsActivity.class);
                        // Every branch passes the Media under the same "movie" extra key, whatever
                        // its type.
                        intent.putExtra("movie", media2);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // startActivity is called on a Context that is not an Activity.
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } else if ("serie".equals(media2.getType())) {
                        Intent intent2 = new Intent(context, SerieDetailsActivity.class);
                        intent2.putExtra("movie", media2);
                        intent2.setFlags(268435456);
                        context.startActivity(intent2);
                    } else if ("movie".equals(media2.getType())) {
                        Intent intent3 = new Intent(context, MovieDetailsActivity.class);
                        intent3.setFlags(268435456);
                        intent3.putExtra("movie", media2);
                        context.startActivity(intent3);
                    } else if ("streaming".equals(media2.getType())) {
                        Intent intent4 = new Intent(context, StreamingetailsActivity.class);
                        intent4.setFlags(268435456);
                        intent4.putExtra("movie", media2);
                        context.startActivity(intent4);
                    }
                    return;
                }
            default:
                {
                    int i = SerieDetailsActivity.NO_VALUE;
                    Context context2 = (SerieDetailsActivity) obj2;
                    // The settings screen is started with the details activity as context before
                    // the dialog is dismissed.
                    context2.startActivity(new Intent(context2, SettingsActivity.class));
                    ((Dialog) obj).dismiss();
                    return;
                }
        }
    }
}
