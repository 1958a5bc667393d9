/*
 * Declares a single observable lookup of a Resume by integer id.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.seldelio.plus.data.model.media.Resume;

public interface ResumeFlowSource {
    LiveData<Resume> observeById(int tmdbId);
}
