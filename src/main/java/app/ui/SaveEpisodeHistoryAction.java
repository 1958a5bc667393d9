package app.ui;

import com.seldelio.plus.data.local.entity.History;

import io.reactivex.functions.Action;
import media.viewmodel.MediaRepository;

/** Writes the history row of an episode that was just played to the device's database. */
public final class SaveEpisodeHistoryAction implements Action {
    public final MediaRepository repository;
    public final History history;

    public SaveEpisodeHistoryAction(MediaRepository repository, History history) {
        this.repository = repository;
        this.history = history;
    }

    @Override
    public void run() {
        repository.saveHistory(history);
    }
}
