package app.data.dao;

import com.seldelio.plus.data.local.entity.Media;

/** The movies in the user's list (table `movies`), used when the list is kept on the device. */
public interface MediaDao {

    void insertMedia(Media media);

    boolean isFavorite(int id);

    void deleteMedia(Media media);

    void deleteAllMovies();
}
