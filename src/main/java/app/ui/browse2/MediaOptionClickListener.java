/*
 * Handles the options action for a movie either through the server or locally. When server sync is
 * 1 and an access token is stored, a favorite request for the movie id is sent with a toast on
 * success, the dialog closes, and a delayed task for the holder runs 300 ms later on the main
 * thread. Otherwise a local action for the holder and media is subscribed, and its disposable goes
 * into the adapter's container.
 */
package app.ui.browse2;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import actions.LocalMediaAction;
import tasks.DelayedTask;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final MovieAdapter.ViewHolder holder;

    public final Media media;

    public final Dialog dialog;

    public MediaOptionClickListener(MovieAdapter.ViewHolder holder, Media item, Dialog dialog) {
        this.holder = holder;
        this.media = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        MovieAdapter adapter = this.holder.adapter;
        // Flag 1 selects the server path; any other value, such as 0, keeps the action local.
        int serverSync = adapter.appSettings.loadConfig().getServerSyncEnabled();
        // Both conditions are required: sync enabled without a stored access token falls through
        // to the local path.
        if (serverSync == 1 && adapter.authSettings.loadTokens().getAccessToken() != null) {
            String movieId = this.media.getId();
            b0.e_2.d(adapter.movieViewModel.database.favoriteRequest(movieId).s(yq.a_2.b)).a((new ToastOnSuccessObserver(this.holder)));
            this.dialog.dismiss();
            (new Handler(Looper.getMainLooper())).postDelayed((new DelayedTask(this.holder, 3)), 300L);
        } else {
            // Adding the disposable to adapter.disposables groups it with the other subscriptions
            // that row listeners start.
            hq.b_2 disposable = gq.b_2.b(new LocalMediaAction(this.holder, this.media)).g(yq.a_2.b).d();
            adapter.disposables.c(disposable);
            this.dialog.dismiss();
        }
    }



}
