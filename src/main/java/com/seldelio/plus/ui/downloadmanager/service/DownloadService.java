package com.seldelio.plus.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.PowerManager;

import com.seldelio.plus.R;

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
import java.util.concurrent.TimeUnit;

import app.prefs.PreferencesStore;
import io.reactivex.disposables.Disposable;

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
    /** The download manager's settings: timeout, User-Agent, whether the CPU is kept awake. */
    public PreferencesStore prefs;
    /** Held while the "CPU do not sleep" setting is on and the service runs. */
    public PowerManager.WakeLock wakeLock;
    private Disposable settingsChanges;

    @Override
    public void onCreate() {
        super.onCreate();
        repository = new LocalInfoAndPiecesRepository(this);
        prefs = new PreferencesStore(this);
        setKeepCpuAwake(prefs.preferences.getBoolean(getString(R.string.pref_key_cpu_do_not_sleep), false));
        // A change of the setting while the service runs takes the lock or lets it go.
        settingsChanges = prefs.observeSettingsChanged().subscribe(key -> {
            if (key.equals(getString(R.string.pref_key_cpu_do_not_sleep))) {
                setKeepCpuAwake(prefs.preferences.getBoolean(key, false));
            }
        });
    }

    /** Takes a partial wake lock (the CPU keeps running with the screen off), or releases it. */
    public void setKeepCpuAwake(boolean keepAwake) {
        if (keepAwake) {
            if (wakeLock == null) {
                PowerManager power = (PowerManager) getSystemService(POWER_SERVICE);
                wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "seldelio:downloads");
            }
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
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
        String name = params.fileName != null ? params.fileName : Uri.parse(params.url).getLastPathSegment();
        info.fileName = name != null ? new File(name).getName() : null;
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
        Request request = new Request.Builder().url(info.url).header("User-Agent", prefs.getUserAgent()).build();
        int timeout = prefs.getTimeout();
        OkHttpClient timed = client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        try (Response response = timed.newCall(request).execute()) {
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
        settingsChanges.dispose();
        setKeepCpuAwake(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
