package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

/**
 * The anime screen's resume progress from the device's own resume table (source type 1), shown as
 * the server's answer is (AnimeDetailsActivity.ResumeProgressObserver); no row hides it.
 */
public final class LocalResumeObserver implements Observer<Resume> {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final History history;

    public LocalResumeObserver(int kind, AnimeDetailsActivity activity, History history) {
        this.kind = kind;
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Resume resume) {
        if (resume == null) {
            activity.viewBinding.resumeProgressLayout.setVisibility(android.view.View.GONE);
            return;
        }
        new AnimeDetailsActivity.ResumeProgressObserver(activity, history).onNext(resume);
    }
}
