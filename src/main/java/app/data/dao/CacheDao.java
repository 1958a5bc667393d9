package app.data.dao;

import androidx.lifecycle.LiveData;

import com.seldelio.plus.data.local.entity.Animes;

import java.util.List;

/** The animes in the user's list (table `animes`), used when the list is kept on the device. */
public interface CacheDao {

    void insertAnime(Animes anime);

    boolean isFavorite(int id);

    void deleteAnime(Animes anime);

    /** The animes of the list, read again whenever the table changes. */
    LiveData<List<Animes>> getAnimes();
}
