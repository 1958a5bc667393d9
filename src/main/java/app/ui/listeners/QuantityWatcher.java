/*
 * Keeps the piece count in the download parameters in step with a text field. Empty text is
 * ignored. Text that does not parse as an int is replaced by the view model's maximum piece count,
 * and that setText fires this watcher again with a number.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class QuantityWatcher implements TextWatcher {
    public final EpisodeHost host;

    public QuantityWatcher(EpisodeHost episodeHost) {
        this.host = episodeHost;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i;
        EpisodeHost episodeHost = this.host;
        if (!TextUtils.isEmpty(editable)) {
            try {
                i = Integer.parseInt(editable.toString());
            } catch (NumberFormatException unused) {
                // Reached for input such as 12a or a value beyond the int range.
                episodeHost.binding.piecesInput.setText(String.valueOf(episodeHost.viewModel.maxNumPieces));
                return;
            }
        } else {
            return;
        }
        // No range check is made, so zero or a negative number is stored as typed.
        DownloadParams params = episodeHost.viewModel.params;
        params.numPieces = i;
        // Property id 18 is the same one SeekBarListener sends, so both inputs drive one bound
        // property.
        params.notifyPropertyChanged(18);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
