/*
 * Click handler for a report dialog. It sends the typed text for mediaId through the activity's
 * AnimeViewModel, then attaches a ReportSubmitObserver, bound to the same dialog, to the view
 * model's report LiveData.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.viewmodels.AnimeViewModel;

public final class ReportSubmitClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String mediaId;
    public final Dialog dialog;

    public ReportSubmitClickListener(AnimeDetailsActivity animeDetailsActivity, EditText editText, String str, Dialog dialog2) {
        this.activity = animeDetailsActivity;
        this.input = editText;
        this.mediaId = str;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.getClass();
        this.input.getText();
        // Only a null Editable is skipped, so a blank field is still sent as an empty string.
        if (this.input.getText() != null) {
            AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
            // The signed-in client carries the account's token.
            animeViewModel.sendReport(this.mediaId, this.input.getText().toString());
            // Earlier observers from this activity are cleared before a new one is added, so
            // repeated submits leave one observer on the LiveData.
            animeDetailsActivity.animeViewModel.reportMutableLiveData.removeObservers(animeDetailsActivity);
            // Resetting to null before observe means the new observer, which LiveData hands the
            // current value on attach, receives null instead of a report from an earlier submit.
            animeDetailsActivity.animeViewModel.reportMutableLiveData.setValue(null);
            animeDetailsActivity.animeViewModel.reportMutableLiveData.observe(animeDetailsActivity, new ReportSubmitObserver(animeDetailsActivity, this.dialog));
        }
    }
}
