/*
 * Binds a target and a kind number to several callback interfaces, and only accept reads kind.
 * Kind 0 stores a Boolean as the browser's bookmarked flag and rebuilds the menu. Any other kind
 * stores a computed sha256 string on the download info and marks it calculated. The remaining
 * methods each cast target to one fixed type: settings fragment, video size for player listeners,
 * an s_2 instance, or an episode source holder.
 */
package app.ui.callbacks;

import androidx.preference.Preference;

import com.criteo.publisher.s_2;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.downloadmanager.ui.settings.SettingsFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import app.downloadinfo.DownloadInfo;
import app.downloadinfo.DownloadInfoViewModel;
import app.listeners.EpisodeSourcesAdapter;

public final class PreferenceDispatcher implements tasks.TaskRunnable, s_2.a_2, Preference.OnPreferenceClickListener, ListenerSet.Event, functions.Consumer2 {
    public final int kind;

    public final Object target;

    public PreferenceDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a_6() {
        return s_2.m((s_2) this.target);
    }

    @Override
    public void accept(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Boolean bookmarked = (Boolean) value;
                int state = BrowserActivity.STATE_FLAGS;
                BrowserActivity activity = (BrowserActivity) target;
                // The menu is invalidated after the flag is stored, so a rebuilt menu sees the new
                // value.
                activity.bookmarked = bookmarked;
                activity.invalidateOptionsMenu();
                break;
            }
            default: {
                String hash = (String) value;
                DownloadInfo info = ((DownloadInfoViewModel) target).info;
                // The hash is stored and notified as id 23 before the state becomes CALCULATED as
                // id 24, so anything reacting to the state change already finds the new hash.
                info.sha256 = hash;
                info.notifyPropertyChanged(23);
                info.sha256State = DownloadInfo.HashState.CALCULATED;
                info.notifyPropertyChanged(24);
                break;
            }
        }
    }

    @Override
    public boolean onPreferenceClick(final Preference p) {
        // The return value tells the preference framework whether the click was handled.
        return SettingsFragment.onPreferenceClicked((SettingsFragment) this.target, p);
    }


    @Override
    public void invoke(final Object o) {
        ((Player.Listener) o).onVideoSizeChanged((VideoSize) this.target);
    }

    @Override
    public void run() {
        // this$0 is the adapter that owns the holder, and its selectedSource at the moment this
        // runs is what the listener receives.
        EpisodeSourcesAdapter adapter = ((EpisodeSourcesAdapter.EpisodeSourceHolder) this.target).this$0;
        adapter.onSourceSelectedListener.onSourceSelected(adapter.selectedSource);
    }
}
