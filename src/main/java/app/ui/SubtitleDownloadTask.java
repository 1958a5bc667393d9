package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.lingala.zip4j.exception.ZipException;

/**
 * Downloads the first URL it is executed with to destPath (the player's subs.zip) and hands the
 * written file to the callback on the main thread. A failed download reaches no callback.
 */
@SuppressWarnings("deprecation")
public class SubtitleDownloadTask extends AsyncTask<String, Void, File> {

    /** Told of the downloaded file; the callbacks go on to unpack it. */
    public interface Callback {
        void onDownloadComplete(File file) throws ZipException;
    }

    public final String destPath;
    public final Callback callback;

    public SubtitleDownloadTask(String destPath, Callback callback) {
        this.destPath = destPath;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(destPath);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (IOException e) {
            Log.e("SubtitleDownloadTask", "download failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) return;
        try {
            callback.onDownloadComplete(file);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
