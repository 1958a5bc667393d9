/*
 * Runs one of four click actions, picked by the action code given at construction. Target and
 * payload are cast to the types that code expects, so a mismatched pair throws ClassCastException
 * when the view is clicked. Code 0 opens a cast member's Facebook profile, 1 deletes a user
 * device, 2 toggles a series favorite remotely or locally, and any other code clears the movie
 * list from the settings screen.
 */
package app.ui.adapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ads.seriedetails.WatchListRemoveSubscriber;
import app.ads.seriedetails.WatchlistObserver;
import app.devices.DeviceRemovalObserver;
import app.devices.DevicesAdapter;
import app.model.UserDevice;
import app.ui.AppUtils;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.local.entity.Series;
import credits.CreditsInfo;
import com.seldelio.plus.ui.casts.CastDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;

public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public final Object payload;
    public final int action;

    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object panel = this.payload;
        Object activity = this.target;
        // Any value other than 0, 1 or 2 reaches default, which expects a SettingsActivity target
        // and a Dialog payload.
        switch (this.action) {
            case 0:
                int requestCode = CastDetailsActivity.REQUEST_CODE;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) activity;
                castDetailsActivity.getClass();
                if (((CreditsInfo) panel).getFacebookId() != null) {
                    // The Facebook id is appended unchanged to the profile base URL and opened
                    // with a VIEW intent.
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + ((CreditsInfo) panel).getFacebookId())));
                    return;
                } else {
                    // With no id a short toast is shown instead, since duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(castDetailsActivity, "No Facebook Found", 0).show();
                    return;
                }
            case 1:
                DevicesAdapter.DeviceViewHolder holder = (DevicesAdapter.DeviceViewHolder) this.target;
                MediaPagingRepository crudRepository = holder.outer.repository;
                // The device id is turned into a string before it is passed to the delete call.
                String deviceId = String.valueOf(((UserDevice) this.payload).getId());
                // The delete runs on the computation scheduler and its result is observed on the
                // main thread, so DeviceRemovalObserver is called there with the holder.
                crudRepository.database.deleteUserDevice(deviceId).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeviceRemovalObserver(holder));
                return;
            case 2:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) activity;
                // The remote favorites list is used only when favoriteonline is 1 and a token is
                // kept. Every other case uses the local series repository.
                if (serieDetailsActivity.settingsProvider.loadConfig().getFavoriteOnline() == 1 && serieDetailsActivity.appSettings.loadTokens().getAccessToken() != null) {
                    // isLoaded records whether the series is in the remote favorites. Each click
                    // flips it and the icon right away, before the request completes.
                    if (serieDetailsActivity.isLoaded) {
                        MediaPagingRepository crudRepository2 = serieDetailsActivity.bannerBinding;
                        String mediaId = ((Media) panel).getId();
                        b0.e_2.d(crudRepository2.database.removeSeriesFromFavorites(mediaId).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new WatchListRemoveSubscriber(serieDetailsActivity));
                        serieDetailsActivity.isLoaded = false;
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    MediaPagingRepository crudRepository3 = serieDetailsActivity.bannerBinding;
                    String id = ((Media) panel).getId();
                    b0.e_2.d(crudRepository3.database.addSeriesToFavorites(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new WatchlistObserver(serieDetailsActivity));
                    serieDetailsActivity.isLoaded = true;
                    serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                // This local path covers every case where the remote list is not used:
                // favoriteonline other than 1, or no access token.
                Series series = serieDetailsActivity.series;
                MediaRepository mediaRepository = serieDetailsActivity.repository;
                // Integer.parseInt throws NumberFormatException if the series id is not numeric.
                int parseInt = Integer.parseInt(series.getId());
                // The repository decides the direction. A favorite is removed and the icon is set
                // to add_from_queue; otherwise it is added and the icon is set to ic_in_favorite.
                // Each case shows a toast with the series name.
                if (mediaRepository.seriesRepo.isFavorite(parseInt)) {
                    Object[] objArr = new Object[0];
                    timber.log.Timber.d("Removed From Watchlist", objArr);
                    serieDetailsActivity.serieViewModel.removeTvFromFavorite(series);
                    serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Removed: " + series.getName());
                    serieDetailsActivity.serieViewModel.removeTvFromFavorite(series);
                    return;
                }
                Object[] objArr2 = new Object[0];
                timber.log.Timber.d("Added To Watchlist", objArr2);
                serieDetailsActivity.serieViewModel.addtvFavorite(series);
                serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Added: " + series.getName());
                return;
            default:
                // Clears all movies through the view model, shows a short toast, then dismisses
                // the Dialog passed as payload.
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                settingsActivity.movieViewModel.deleteAllMovies();
                Toast.makeText(settingsActivity, "My List has been cleared !", 0).show();
                ((Dialog) panel).dismiss();
        }
    }
}
