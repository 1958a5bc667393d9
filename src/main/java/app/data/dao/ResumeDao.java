package app.data.dao;

import androidx.lifecycle.LiveData;

import com.seldelio.plus.data.model.media.Resume;

public interface ResumeDao {
    /**
     * observeByTmdb narrows by both an id and a second value, unlike observeById: the screens pass
     * the profile id there (getProfileResume, getResumeForProfile), for a row saved by a profile.
     */
    LiveData<Resume> observeById(int id);

    LiveData<Resume> observeByTmdb(int id, int type);

    /** Whether the user (main account) has a resume point for the title. */
    boolean hasResumeMain(int id, int userId);

    /** Whether the profile has a resume point for the title. */
    boolean hasResumeProfile(int id, int profileId);

    void insert(Resume resume);

    void deleteAll();

}
