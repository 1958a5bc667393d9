/*
 * Marks one history entry as watched in the local database. The fragment's main_account preference
 * picks the profile id: the main account's profile id, or otherwise the guest account's id. That
 * id and the entry id then go to one of two history DAO methods.
 */
package app.playback;

import com.seldelio.plus.data.local.entity.History;

import app.data.dao.HistoryDao;
import media.viewmodel.MediaRepository;

public final class HistoryUpdateTask
        implements jq.a_2 {
    public final PlayerActionHandler handler;
    public final History history;

    public HistoryUpdateTask(PlayerActionHandler handler, History history) {
        this.handler = handler;
        this.history = history;
    }

    /**
     * run may throw, so DAO failures propagate to whatever executes the task.
     */
    @Override
    public final void run() throws Throwable {
        // A missing preference reads as false, which selects the guest account's id.
        boolean mainAccount = handler.fragment.preferences.getBoolean("main_account", false);
        MediaRepository repository = handler.fragment.repository;
        String id = history.getId();
        int profileId = mainAccount
                ? handler.fragment.accountManager.getMainAccount().getProfileId()
                : handler.fragment.accountManager.getGuestAccount().getId();
        // The repository decides by its own account preference which entry to update
        HistoryDao historyDao = repository.historyDao;
        if (repository.preferences.getBoolean("main_account", false)) {
            historyDao.markWatchedForProfile(profileId, id);
        } else {
            historyDao.markWatchedForUser(profileId, id);
        }
    }
}
