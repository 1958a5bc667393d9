/*
 * Two click actions chosen by mode. Mode 0 asks the API to resend an email and gives a
 * ResendEmailObserver the button, layout and image button to update with the result. Any other
 * mode plays an episode: it takes the link of the first quality item and the first episode of the
 * media's first section, starts it through AppUtils.playEpisode and hides the dialog.
 */
package app.home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.EpisodeFragment;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import od.ConfigStore;
import sections.MediaSection;
import io.reactivex.schedulers.Schedulers;

public final class UserAuthClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;
    public final Object data;
    public final Object container;
    /**
     * Holds an ImageButton in mode 0 and a Dialog in any other mode; KeyEvent.Callback is a type
     * both implement.
     */
    public final KeyEvent.Callback dialogOrView;
    public UserAuthClickListener(Object target, Object obj, Object obj2, KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.fragment = target;
        this.data = obj;
        this.container = obj2;
        this.dialogOrView = callback;
    }
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) this.fragment;
                fragment.subscriptionRepository.api.resendEmail().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResendEmailObserver(fragment, (Button) this.data,
                                (LinearLayout) this.container, (ImageButton) this.dialogOrView));
                break;
            }
            default: {
                EpisodeFragment.EpisodeCallbacks.MediaSourceHolder mediaSourceHolder =
                        (EpisodeFragment.EpisodeCallbacks.MediaSourceHolder) this.fragment;
                FragmentActivity activity = mediaSourceHolder.callbacks.fragment.activity;
                // Only index 0 is read. An empty quality list, section list or episode list makes
                // this lookup fail with an exception before anything plays.
                String str = ((QualityItem) ((ArrayList) data).get(0)).link;
                Episode episode = (Episode) ((MediaSection) ((Media) container).getSections().get(0))
                        .getEpisodes().get(0);
                ConfigStore configStore = mediaSourceHolder.callbacks.fragment.configStore;
                AppUtils.playEpisode(activity, str, episode);
                ((Dialog) dialogOrView).hide();
                break;
            }
        }
    }
}
