package app.ui.listeners;

import androidx.databinding.BaseObservable;

/**
 * The add-download dialog's choices as its listeners set them: the number of pieces the file is
 * fetched in (property 18 tells the dialog's views it changed) and the selected key of the key
 * spinner (null while none is chosen).
 */
public final class DownloadParams extends BaseObservable {
    public int numPieces;
    public String selectedKey;
}
