package app.ui.callbacks;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * The failure of a received notification's lookup: logged with the notification's id, and the
 * notification is dropped.
 */
public final class NotificationErrorHandler implements Consumer<Throwable> {
    public final String id;

    public NotificationErrorHandler(String id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Notification %s not handled", id);
    }
}
