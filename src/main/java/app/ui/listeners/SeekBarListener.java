/*
 * Copies the seek bar position into the piece count of the download parameters and notifies bound
 * views with property id 18. Progress starts at zero, so one is added: progress 0 gives 1 piece
 * and progress 9 gives 10.
 */
package app.ui.listeners;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EpisodeHost host;

    public SeekBarListener(EpisodeHost episodeHost) {
        this.host = episodeHost;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        DownloadParams params = this.host.viewModel.params;
        // Runs for user and programmatic changes alike, because the fromUser flag is not checked.
        params.numPieces = i + 1;
        params.notifyPropertyChanged(18);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
