/*
 * One click listener class serves several screens, and kind chooses the action. Kind 0 empties the
 * browser address, and kind 3 opens a full-screen collections dialog and starts fetching its data.
 * Kind 4 stores device info on the splash screen and schedules a delayed task. Any other kind
 * resumes the player if it has a controller and hides its overlay.
 */
package app.ui.callbacks;

import app.ui.DialogDismissListener;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

import androidx.paging.PagedList;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.device.ads.j0_2;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.splash.SplashActivity;

import app.home.HomeFragment2;
import app.home.ListAdapterObserver;
import app.binding.VideoPlayerBinding;
import app.player.controller.PlayerController;
import com.seldelio.plus.ui.viewmodels.HomeViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Click listener shared by unrelated screens. Kind picks the branch, and target must be the
 * matching type or the cast fails. (Kinds 1 and 2, the Facebook SDK's web dialog and PayPal
 * Checkout's currency conversion view, were library code no app code selects.)
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((BrowserActivity) target).viewModel.url.set("");
                break;

            case 3: {
                PagedList.Config collectionKind = HomeFragment2.pagedListConfig;
                HomeFragment2 fragment = (HomeFragment2) target;
                // Full-screen dialog listing the collections in a three-column grid
                Dialog dialog = new Dialog(fragment.requireActivity());
                // The LayoutParams returned by these helper calls on the new dialog are changed
                // below to fill the screen from the bottom, and they reach the window only through
                // setAttributes after show.
                WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1,
                        R.layout.dialog_movies_by_genres, false), 0);
                jy_2.b(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                // The grid has three columns, the same count passed to GridSpacingItemDecoration,
                // so change both together; the spacing is 0 dp.
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                // The adapter attached is the fragment's continueWatchingAdapter, and the fetched
                // collections are handed to a ListAdapterObserver built on the same fragment.
                recyclerView.setAdapter(fragment.continueWatchingAdapter);
                titleView.setText(fragment.requireActivity().getString(R.string.collections));
                HomeViewModel viewModel = fragment.homeViewModel;
                String id = viewModel.settingsManager.loadConfig().publicText;
                // The request runs on an io thread and delivers on the main thread, so the
                // observer receives it where views may be touched; the config's public text is
                // sent as the id.
                viewModel.repository.mediaApi.getCollections(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ListAdapterObserver(fragment));
                dialog.show();
                // The params are applied after show, so they go onto the window the dialog has
                // just displayed.
                dialog.getWindow().setAttributes(params);
                // The close button gets DialogDismissListener kind 2, bound to this dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }

            case 4: {
                SplashActivity activity = (SplashActivity) target;
                // Device info is stored first. The follow-up task then runs after delayMillis
                // milliseconds.
                activity.consentHelper.deviceInfo.set(AppUtils.getDeviceInfo(activity.getApplicationContext()));
                j0_2 task = new j0_2(activity, 6);
                long delay = activity.delayMillis;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The task is handed to the activity's scheduler once, with delayMillis as the
                // delay in milliseconds.
                activity.scheduler.schedule(task, delay, unit);
                break;
            }

            default: {
                // Playback resumes only when the player has a controller. The overlay dialog is
                // hidden either way.
                int flags = SeldeLioMainPlayer.PLAYER_FLAGS;
                SeldeLioMainPlayer player = (SeldeLioMainPlayer) target;
                PlayerController controller = player.getPlayerController();
                if (controller != null) {
                    controller.resumePlayback();
                }
                player.overlayDialog.hide();
                break;
            }
        }
    }
}
