package app.downloads;

/** Hears of a download engine's requests (DownloadManager), missing from the first commit. */
public interface DownloadListener {
    /** No download is left pending after a request failed. */
    void onFailure();
}
