package app.data.dao;

import com.seldelio.plus.data.local.entity.Stream;

import io.reactivex.Flowable;

import java.util.List;

/** The live streams in the user's list (table `stream`). */
public interface StreamDao {

    /** Every stream in the list; emits again whenever the table changes. */
    Flowable<List<Stream>> getAllStreams();

    boolean existsById(int id);

    void updateStream(Stream stream);

    void insertStream(Stream stream);

    /** Takes stream out of the list. */
    void delete(Stream stream);
}
