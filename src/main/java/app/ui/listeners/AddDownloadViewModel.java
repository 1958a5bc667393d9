package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldelio.plus.ui.downloadmanager.core.exception.HttpException;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.prefs.PreferencesStore;

/**
 * The add-download dialog's state: the new download's params and the fetch of its link (a HEAD
 * request that checks the server answers for it), whose state app.ui.LiveDataObserver case 1
 * shows on the dialog.
 */
public final class AddDownloadViewModel extends ViewModel {
    public final AddInitParams params = new AddInitParams();
    /** The download manager's settings (auto-connect, timeout); set by the dialog. */
    public PreferencesStore settings;
    public final MutableLiveData<FetchState> fetchState =
            new MutableLiveData<>(new FetchState(FetchState.Status.UNKNOWN, null));

    /**
     * Fetches params.url: a malformed URL fails at once, else the request runs on its own thread
     * and an answer of 400 or above fails with an HttpException of that code.
     */
    public void fetchLink() {
        fetchState.setValue(new FetchState(FetchState.Status.FETCHING, null));
        URL url;
        try {
            url = new URL(params.url);
        } catch (MalformedURLException e) {
            fetchState.setValue(new FetchState(FetchState.Status.ERROR, e));
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(settings.getTimeout());
                connection.setReadTimeout(settings.getTimeout());
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code >= 400) {
                    throw new HttpException("HTTP " + code, code);
                }
                fetchState.postValue(new FetchState(FetchState.Status.FETCHED, null));
            } catch (IOException | RuntimeException e) {
                fetchState.postValue(new FetchState(FetchState.Status.ERROR, e));
            }
        }).start();
    }

    /** Where the fetch stands; error is set in ERROR only (and may be null there). */
    public static final class FetchState {
        public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }
}
