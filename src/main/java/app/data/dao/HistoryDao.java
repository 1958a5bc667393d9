package app.data.dao;

import androidx.lifecycle.LiveData;

import com.seldelio.plus.data.local.entity.History;

import java.util.List;

/**
 * The watch history (table `history`, one row per movie or serie), which the "continue watching"
 * rows show newest first.
 */
public interface HistoryDao {

    /** Saves a row; a title already there is replaced and comes first again. */
    void insertHistory(History history);

    /** Every row, the last watched first. */
    LiveData<List<History>> getAllHistory();

    /** The rows of one owner (user or profile, see History.ownerId), the last watched first. */
    LiveData<List<History>> getHistoryForOwner(int ownerId);

    /** The row of one title by its id and kind ("movie", "serie", "anime"), or null when unwatched. */
    LiveData<History> getHistory(int id, String type);

    void deleteHistory(History history);

    void deleteAllHistory();
}
