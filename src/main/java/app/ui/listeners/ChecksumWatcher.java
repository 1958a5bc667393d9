/*
 * Validates a checksum field as the user types and shows or clears an error on its layout. Empty
 * text counts as valid. Non-empty text must be exactly 32 or 64 hexadecimal characters, so a
 * 40-character hex string or any string containing G fails both patterns.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.seldelio.plus.R;

import java.util.regex.Pattern;

public final class ChecksumWatcher implements TextWatcher {
    public final EpisodeHost host;

    public ChecksumWatcher(EpisodeHost episodeHost) {
        this.host = episodeHost;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EpisodeHost episodeHost = this.host;
        // Empty input skips validation and falls through to clearing the error.
        if (!TextUtils.isEmpty(editable)) {
            BooleanVFunc booleanVFunc = episodeHost.viewModel;
            String obj = editable.toString();
            booleanVFunc.getClass();
            // Accepts 32- or 64-digit hex checksums
            if (obj == null || (!Pattern.compile("[A-Fa-f0-9]{32}").matcher(obj).matches()
                    && !Pattern.compile("[A-Fa-f0-9]{64}").matcher(obj).matches())) {
                // On failure the error is shown and focus moves to the field, and the method
                // returns before the clearing lines below.
                episodeHost.binding.checksumLayout.setErrorEnabled(true);
                episodeHost.binding.checksumLayout.setError(episodeHost.getString(R.string.error_invalid_checksum));
                episodeHost.binding.checksumLayout.requestFocus();
                return;
            }
        }
        episodeHost.binding.checksumLayout.setErrorEnabled(false);
        episodeHost.binding.checksumLayout.setError(null);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
