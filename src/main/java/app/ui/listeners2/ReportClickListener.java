/*
 * Sends the user's report text for one media id in the background and hands the result to a
 * ReportObserver on the main thread, which also receives the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.ui.listeners2.MovieDetailsFragment.SectionHolder;

public final class ReportClickListener implements View.OnClickListener {
    public final SectionHolder bottomSheetDetailsHolder;
    public final EditText input;
    public final String movieIdReport;
    public final Dialog dialog;

    public ReportClickListener(SectionHolder bottomSheetDetailsHolder, EditText input, String movieIdReport, Dialog dialog) {
        this.bottomSheetDetailsHolder = bottomSheetDetailsHolder;
        this.input = input;
        this.movieIdReport = movieIdReport;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SectionHolder this$1 = this.bottomSheetDetailsHolder;
        this.input.getText();
        // Only a null Editable stops the request; an empty field is still sent as an empty string.
        if (this.input.getText() != null) {
            // The config's publicText goes first. The request runs on the io scheduler, and its
            // result is observed on the main thread, where the observer can work with the dialog.
            this$1.fragment.mediaRepository.genreCache.reportMedia(this$1.fragment.configStore.loadConfig().publicText, movieIdReport,
                            this.input.getText().toString())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ReportObserver((EpisodeListFragment.EpisodeViewHolder) this$1, dialog));
        }
    }
}
