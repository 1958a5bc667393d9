/*
 * Handles a local broadcast by making sure it carries a "tmdb" extra. It then looks the episode up
 * on an io thread and, on the main thread, starts NotificationHandlerService with the broadcast's
 * extras. The subscription goes into the fragment's disposables, so disposing that container also
 * disposes this lookup.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.AppUtils;
import app.ui.callbacks.NotificationErrorHandler;
import com.seldelio.plus.ui.notifications.NotificationHandlerService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LocalNotificationReceiver extends BroadcastReceiver {

    public final HomeFragment2 homeFragment;

    public LocalNotificationReceiver(HomeFragment2 fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        timber.log.Timber.tag("TAG").d("Received local notification broadcast");
        String episodeToken = intent.getStringExtra("tmdb");
        // A missing or empty token is replaced by a random id and written back into the broadcast
        // intent, so the extras copied below carry the same token the lookup uses.
        if (episodeToken == null || episodeToken.isEmpty()){
            episodeToken = String.valueOf(AppUtils.randomId());
            intent.putExtra("tmdb", episodeToken);
        }
        Intent notificationIntent = new Intent(context, NotificationHandlerService.class);

        final String finalEpisodeToken = episodeToken;

        // Copies every extra, including a "tmdb" that may have just been replaced, into the
        // service intent.
        notificationIntent.putExtras(intent);

        homeFragment.disposables.add(
                io.reactivex.Observable.fromCallable(new EpisodeLookupCallable(this, finalEpisodeToken))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ForegroundServiceStarter(this, context, notificationIntent, finalEpisodeToken), new NotificationErrorHandler(episodeToken)));
    }
}
