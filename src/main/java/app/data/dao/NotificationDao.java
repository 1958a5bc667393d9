package app.data.dao;

import app.data.model.LoadRequest;

import io.reactivex.Flowable;

import java.util.List;

/** The notifications the app received (table `notifications`). */
public interface NotificationDao {

    void insert(LoadRequest notification);

    void deleteById(String id);

    void deleteAll();

    /** All notifications, newest first; emits again whenever the table changes. */
    Flowable<List<LoadRequest>> getAll();

    boolean hasNotificationForImdb(int imdb);
}
