package app.ui;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Runs a database task (add to or remove from a list, save history) on the given background
 * scheduler and keeps its subscription in the screen's bag, so it ends with the screen. A failed
 * task is logged.
 */
public final class DownloadNavigator {

    private DownloadNavigator() {
    }

    public static void execute(Completable task, Scheduler scheduler, CompositeDisposable disposables) {
        disposables.add(task.subscribeOn(scheduler).subscribe(() -> { }, Timber::e));
    }
}
