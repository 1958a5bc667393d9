package com.seldelio.plus.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.seldelio.plus.ui.downloadmanager.core.exception.HttpException;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.LocalInfoAndPiecesRepository;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Runs the downloads one after another off the main thread: each link is fetched into a file of
 * the app's download folder and its record is kept in the download list with the outcome.
 */
public class DownloadService extends Service {
    /** Sent when a download ended, with its record under "info". */
    public static final String ACTION_DOWNLOAD_FINISHED = "com.seldelio.plus.DOWNLOAD_FINISHED";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private LocalInfoAndPiecesRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        repository = new LocalInfoAndPiecesRepository(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AddInitParams params = intent == null ? null
                : (AddInitParams) intent.getSerializableExtra(AddDownloadActivity.TAG_INIT_PARAMS);
        if (params == null || params.url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        DownloadInfo info = new DownloadInfo();
        info.url = params.url;
        info.dirPath = downloadDir().getAbsolutePath();
        info.fileName = params.fileName != null ? params.fileName : Uri.parse(params.url).getLastPathSegment();
        info.title = params.title != null ? params.title : info.fileName;
        repository.add(new InfoAndPieces(info));
        executor.execute(() -> {
            run(info);
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    /** The folder downloads are written to: the app's own Downloads folder. */
    public File downloadDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir;
    }

    /** Fetches info.url into info's file and keeps the outcome in its record. */
    void run(DownloadInfo info) {
        Request request = new Request.Builder().url(info.url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException("HTTP " + response.code(), response.code());
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(info.getFile())) {
                byte[] buffer = new byte[8192];
                int n;
                long total = 0;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    total += n;
                }
                info.totalBytes = total;
            }
            info.statusCode = 200;
            info.statusMsg = null;
        } catch (HttpException e) {
            info.statusCode = e.responseCode;
            info.statusMsg = e.getMessage();
        } catch (IOException e) {
            Timber.e(e, "Download %s failed", info.url);
            info.statusCode = 495;
            info.statusMsg = e.getMessage();
        }
        repository.update(info);
        Intent done = new Intent(ACTION_DOWNLOAD_FINISHED);
        done.setPackage(getPackageName());
        done.putExtra("info", info);
        sendBroadcast(done);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
