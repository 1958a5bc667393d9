package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.AppUtils;
import comments.CommentPostObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import moviedetailsui.CommentsObserver;
import media.viewmodel.MediaRepository;
import sections.MediaSection;
import sources.MediaSource;

/**
 * Has three roles by mode. Modes 0 and 1 play a link chosen in a dialog, and mode 2 posts a
 * comment. The field types depend on mode: view is a Dialog in 0 and 1 but a RecyclerView in 2.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Serializable data;
    public final Object media;
    public final KeyEvent.Callback view;

    /**
     * mode must be 0 or 1. Any other value falls into the comment branch and throws
     * ClassCastException.
     */
    public CommentClickListener(Object holder, Serializable serializable, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = serializable;
        this.media = media;
        this.view = dialog;
    }
    /**
     * Fixes mode at 2. media carries the EditText and data the movie id.
     */
    public CommentClickListener(CommentsObserver commentsObserver, EditText editText, String movieId, RecyclerView recyclerView) {
        this.mode = 2;
        this.holder = commentsObserver;
        this.media = editText;
        this.data = movieId;
        this.view = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Modes 0 and 1 play a link from a dialog of the home slider's page (MediaDetailsFragment
            // in the code); that host, QualityOption and MediaSource sections are not in the
            // repository and nothing creates these modes, so they are left out.
            // case 0:
                // MediaDetailsFragment.EpisodeListHolder episodeListHolder = (MediaDetailsFragment.EpisodeListHolder) holder;
                // MediaDetailsFragment mediaDetailsFragment = episodeListHolder.outer;
                // FragmentActivity fragmentActivity = mediaDetailsFragment.context;
                // String link = (String) this.data;
                // // Uses the first source and its first section. An empty list throws
                // // IndexOutOfBoundsException.
                // MediaSource source = (MediaSource) ((Media) this.media).getSources().get(0);
                // MediaSection section = (MediaSection) source.getSections().get(0);
                // SettingsManager config = mediaDetailsFragment.settings;
                // Tools.launchEpisodeWithSettings(fragmentActivity, link, section, config);
                // ((Dialog) this.view).hide();
                // break;
            // case 1:
                // MediaDetailsFragment.EpisodeListHolder capturedHolder = ((MediaDetailsFragment.EpisodeListHolder.CapturedHolder) holder).captured;
                // FragmentActivity activity = capturedHolder.outer.context;
                // // Only the first QualityOption in data is used.
                // String link1 = ((QualityOption) ((ArrayList) data).get(0)).link;
                // MediaSource source1 = (MediaSource) ((Media) this.media).getSources().get(0);
                // MediaSection section1 = (MediaSection) source1.getSections().get(0);
                // Tools.launchEpisodeWithSettings(activity, link1, section1, capturedHolder.outer.settings);
                // ((Dialog) this.view).hide();
                // break;
            default:
                // Post the typed comment
                CommentsObserver commentsObserver = (CommentsObserver) this.holder;
                EditText editText = (EditText) this.media;
                // Empty text shows a prompt instead of posting. Whitespace-only text is not empty,
                // so it is posted.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    MovieDetailsActivity movieDetailsActivity = commentsObserver.activity;
                    MediaRepository mediaRepository = movieDetailsActivity.resumeRepository;
                    String comment = editText.getText().toString();
                    String movieId = (String) data;
                    // The post runs on the computation scheduler. CommentPostObserver gets the
                    // result on the main thread, together with the field and list it was given.
                    mediaRepository.genreCache.addMediaComment(comment, movieId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(commentsObserver, editText, movieId, (RecyclerView) this.view));
                } else {
                    // The prompt uses the application context.
                    AppUtils.showToast(commentsObserver.activity.getApplicationContext(), commentsObserver.activity.getString(R.string.type_comment));
                }
                break;
        }
    }
}
