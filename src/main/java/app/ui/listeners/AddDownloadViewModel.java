package app.ui.listeners;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldelio.plus.ui.downloadmanager.core.exception.HttpException;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.prefs.PreferencesStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The add-download dialog's state: the download's parameters, the download settings, and where
 * fetching the link's details stands (app.ui.LiveDataObserver kind 1 shows it).
 */
public class AddDownloadViewModel extends ViewModel {

    public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

    /** Where the fetch stands; error is set with ERROR (null when there is nothing to tell). */
    public static final class FetchState {
        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    public AddInitParams params = new AddInitParams();
    public PreferencesStore settings;
    public final MutableLiveData<FetchState> fetchState = new MutableLiveData<>(new FetchState(Status.UNKNOWN, null));
    /** The link's size in bytes as its server tells it; -1 when unknown. */
    public long totalBytes = -1;
    /** The file name the last fetch took from its link. */
    private String nameFromLink;

    /**
     * Asks the link's server for it (its answer's headers, with the settings' timeout and User-Agent) off the main
     * thread; an answer other than 2xx is an HttpException with its code.
     */
    public void fetchLink() {
        fetchState.setValue(new FetchState(Status.FETCHING, null));
        String url = params.url;
        new Thread(() -> {
            try {
                new URL(url);
                int timeout = settings.getTimeout();
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                        .readTimeout(timeout, TimeUnit.MILLISECONDS)
                        .build();
                Request request = new Request.Builder().url(url).header("User-Agent", settings.getUserAgent()).build();
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new HttpException("HTTP " + response.code(), response.code());
                    }
                    String length = response.header("Content-Length");
                    totalBytes = length == null ? -1 : Long.parseLong(length);
                }
                // A name the opener gave stays; one taken from an earlier link follows the new one.
                if (params.fileName == null || params.fileName.equals(nameFromLink)) {
                    nameFromLink = Uri.parse(url).getLastPathSegment();
                    params.fileName = nameFromLink;
                }
                fetchState.postValue(new FetchState(Status.FETCHED, null));
            } catch (Exception e) {
                fetchState.postValue(new FetchState(Status.ERROR, e));
            }
        }).start();
    }
}
