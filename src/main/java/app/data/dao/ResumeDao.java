package app.data.dao;

import com.seldelio.plus.data.model.media.Resume;

public interface ResumeDao {
    /**
     * observeByTmdb narrows by both an id and a type, unlike observeById.
     */
    androidx.room.u_2 observeById(int id);

    androidx.room.u_2 observeByTmdb(int id, int type);

    void insert(Resume resume);

    void deleteAll();

}
