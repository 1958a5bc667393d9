/*
 * Clears any error on the URL input layout after every edit, whatever the new text is, so an old
 * message disappears once the user types. The other two callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorResetWatcher implements TextWatcher {
    public final EpisodeHost host;

    public ErrorResetWatcher(EpisodeHost episodeHost) {
        this.host = episodeHost;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EpisodeHost episodeHost = this.host;
        // Both disabling error display and nulling the message are done, so no old text can
        // reappear if errors are enabled again.
        episodeHost.binding.urlLayout.setErrorEnabled(false);
        episodeHost.binding.urlLayout.setError(null);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
