package app.ui.listeners;

/**
 * The add-download dialog's view model as its listeners read it: the choices being made and the
 * largest piece count the pieces field accepts.
 */
public final class BooleanVFunc {
    public final DownloadParams params = new DownloadParams();
    public int maxNumPieces;
}
