/*
 * As an error callback, it logs the throwable with its stack trace against a UUID. Then, if the
 * DownloadManager has no pending requests left, it calls onIdle on every non-null listener. As a
 * task, it asks the fragment repository's pager to load the key of a LoadRequest.
 */
package app.home;

import android.util.Log;

import java.util.Iterator;
import java.util.UUID;

import app.downloads.DownloadListener;
import app.downloads.DownloadManager;
import app.functions.Consumer2;
import app.requests.LoadRequest;
import app.tasks.TaskRunnable;
import media.viewmodel.MediaRepository;

// Serves as an error handler (accept) and as a task (run); the two fields hold different objects in each role.
public final class ErrorLoggingTask implements Consumer2, TaskRunnable {
    public final Object host;
    public final Object uuid;


    public ErrorLoggingTask(Object host, Object uuid) {
        super();
        this.host = host;
        this.uuid=uuid;
    }

    public final void accept(Object value) {
        Throwable error = (Throwable)value;
        DownloadManager manager = (DownloadManager)host;
        // Throws NullPointerException here when host is null, before anything is logged.
        manager.getClass();
        UUID id=(UUID)uuid;
        Log.e("c", "Getting info " + id + " error: " + Log.getStackTraceString(error));
        Iterator iterator;
        // Listeners hear onIdle only when no requests remain pending; otherwise nothing is
        // notified.
        if (manager.pendingRequests.isEmpty()) {
            iterator = manager.listeners.iterator();

            while(iterator.hasNext()) {
                DownloadListener listener = (DownloadListener)iterator.next();
                if (listener != null) {
                    listener.onIdle();
                }
            }
        }
    }
    @Override
    public void run() {
        // Here host must be a HomeFragment2 and uuid a LoadRequest, or the casts throw
        // ClassCastException.
        MediaRepository repository = ((HomeFragment2) host).homeRepository;
        LoadRequest loadRequest = (LoadRequest) uuid;

        repository.pager.load(loadRequest.key);

    }
}
