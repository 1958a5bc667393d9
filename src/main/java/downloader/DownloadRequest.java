package downloader;

import java.io.File;

/**
 * One file to download: its address, where it goes, and how (forceDownload: fetch it again even
 * when the file is there; resumable: go on from a partial file).
 */
public final class DownloadRequest {
    public String url;
    public File destination;
    public boolean forceDownload;
    public boolean resumable;
    /** The listener the caller hands with the request; the request only keeps it. */
    public Object listener;
}
