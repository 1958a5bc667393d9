package app.download;

/**
 * What a running download is about: its address, the file it is written to, and its length in
 * bytes (-1 while unknown).
 */
public final class DownloadInfo {
    public final String url;
    public final String path;
    public long length = -1;

    public DownloadInfo(String url, String path) {
        this.url = url;
        this.path = path;
    }
}
