package app.ui;

import com.seldelio.plus.data.local.entity.History;

import io.reactivex.functions.Action;
import media.viewmodel.MediaRepository;

/** Writes the history row of a movie that was just played to the device's database. */
public final class SaveMovieHistoryAction implements Action {
    public final MediaRepository repository;
    public final History history;

    public SaveMovieHistoryAction(MediaRepository repository, History history) {
        this.repository = repository;
        this.history = history;
    }

    @Override
    public void run() {
        repository.saveHistory(history);
    }
}
