package app.data.dao;

import com.seldelio.plus.data.local.entity.Animes;

/** The animes in the user's list (table `animes`), used when the list is kept on the device. */
public interface CacheDao {

    void insertAnime(Animes anime);

    boolean isFavorite(int id);

    void deleteAnime(Animes anime);
}
