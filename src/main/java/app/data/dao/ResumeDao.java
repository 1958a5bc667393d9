package app.data.dao;

import androidx.lifecycle.LiveData;

import com.seldelio.plus.data.model.media.Resume;

public interface ResumeDao {
    /**
     * observeByTmdb narrows by both an id and a type, unlike observeById.
     */
    LiveData<Resume> observeById(int id);

    LiveData<Resume> observeByTmdb(int id, int type);

    void insert(Resume resume);

    void deleteAll();

}
