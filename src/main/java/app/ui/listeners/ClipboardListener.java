/*
 * Re-runs the host's clipboard check each time the system reports a new primary clip; the only
 * state it holds is the host reference.
 */
package app.ui.listeners;

import android.content.ClipboardManager;

public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final EpisodeHost host;

    public ClipboardListener(EpisodeHost episodeHost) {
        this.host = episodeHost;
    }

    @Override // android.content.ClipboardManager.OnPrimaryClipChangedListener
    public final void onPrimaryClipChanged() {
        this.host.checkClipboard();
    }
}
