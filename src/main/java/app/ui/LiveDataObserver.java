/*
 * LiveData observer that routes each emitted value by the kind given at construction. Kind 0
 * submits a PagedList to a GenreAdapter, kind 1 drives an AddDownloadDialog from a fetch state,
 * and kind 3 sets a text on a cast details screen. Every other kind loads a Media item's subtitles
 * into the player's adapter. The target and value are cast per kind, so a mismatched pair throws
 * ClassCastException.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.casts.CastDetailsActivity;
import com.seldelio.plus.ui.downloadmanager.core.exception.HttpException;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.List;

import adapters.SubtitleAdapter;
import app.listeners.GenreAdapter;
import app.prefs.PreferencesStore;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.AddDownloadViewModel;
import androidx.paging.PagedList;
import subtitles.SubtitleTrack;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PagedList result = (PagedList) obj;
                // A null list is skipped, so the adapter keeps what it already shows.
                if (result != null) {
                    ((GenreAdapter) obj2).submitList(result);
                    return;
                }
                return;
            case 1:
                AddDownloadViewModel.FetchState fetchState = (AddDownloadViewModel.FetchState) obj;
                AddDownloadDialog dialog = (AddDownloadDialog) obj2;
                // Switching on a null status would throw NullPointerException; enum values without
                // a case below fall to default and change nothing.
                switch (fetchState.status) {
                    case FETCHING:
                        dialog.binding.urlLayout.setErrorEnabled(false);
                        dialog.binding.urlLayout.setError(null);
                        dialog.binding.fetchButton.setEnabled(false);
                        // 8 is View.GONE, so the details area is hidden for the whole fetch. A
                        // runnable built from the progress view and 11 is posted to that view's
                        // queue, so it runs after this callback returns.
                        dialog.binding.detailsLayout.setVisibility(8);
                        View progress = dialog.binding.fetchProgress;
                        progress.post(new androidx.fragment.app.g_2(progress, 11));
                        return;
                    case ERROR:
                        // onFetchFinished runs before the error is inspected, so it happens
                        // whether or not an error is present.
                        dialog.onFetchFinished();
                        Throwable error = fetchState.error;
                        // A null error only clears the field error; this path leaves the fetch
                        // button as it was.
                        if (error == null) {
                            dialog.binding.urlLayout.setErrorEnabled(false);
                            dialog.binding.urlLayout.setError(null);
                            return;
                        }
                        String message;
                        // MalformedURLException and ConnectException are IOException subclasses,
                        // so they must be tested before the generic IOException branch, or they
                        // would get the plain I/O message.
                        if (error instanceof MalformedURLException) {
                            message = dialog.getString(R.string.fetch_error_invalid_url, error.getMessage());
                        } else if (error instanceof ConnectException) {
                            message = dialog.getString(R.string.fetch_error_default_fmt,
                                    dialog.getString(R.string.fetch_error_network_disconnected));
                        } else if (error instanceof HttpException) {
                            HttpException httpException = (HttpException) error;
                            int responseCode = httpException.responseCode;
                            // A positive code such as 404 fills the HTTP template; a code of 0 or
                            // below falls back to the exception message.
                            message = responseCode > 0
                                    ? dialog.getString(R.string.fetch_error_http_response, Integer.valueOf(responseCode))
                                    : dialog.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                        } else {
                            message = error instanceof IOException
                                    ? dialog.getString(R.string.fetch_error_io, error.getMessage())
                                    : dialog.getString(R.string.fetch_error_default_fmt, error.getMessage());
                        }
                        // The button is enabled again and focus moves to the URL field, which now
                        // shows the message.
                        dialog.binding.fetchButton.setEnabled(true);
                        dialog.binding.urlLayout.setErrorEnabled(true);
                        dialog.binding.urlLayout.setError(message);
                        dialog.binding.urlLayout.requestFocus();
                        return;
                    case FETCHED:
                        dialog.onFetchFinished();
                        return;
                    case UNKNOWN:
                        // Auto-fetch happens only when a URL is already set and the auto-connect
                        // preference is true; a missing preference counts as true.
                        if (!TextUtils.isEmpty(dialog.viewModel.params.url)) {
                            PreferencesStore settings = dialog.viewModel.settings;
                            String key = settings.context.getString(R.string.pref_key_auto_connect);
                            if (settings.preferences.getBoolean(key, true)) {
                                dialog.fetchLink();
                            }
                        }
                        return;
                    default:
                        return;
                }
            // Case 2 (a PayPal library footer) waits for the library's BaTermsFooterState, which the
            // repository lacks; nothing in the app creates it.
//            case 2:
//                PayPalBillingAgreementsTermsFooterLink.b((PayPalBillingAgreementsTermsFooterLink) obj2, (BaTermsFooterState) obj);
//                return;
            case 3:
                ((CastDetailsActivity) obj2).binding.filmographieTotal.setText("(" + ((String) obj) + ")");
                // Kind 3 wraps the emitted String in parentheses, so "12" is shown as "(12)".
                return;
            default:
                // Any kind without its own case, including 2, lands here. The Media item's
                // subtitles replace the adapter's list before the adapter is pointed at the
                // player.
                SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) obj2;
                Media media = (Media) obj;
                List<SubtitleTrack> list = media.getSubtitles();
                SubtitleAdapter adapter = seldeLioMainPlayer.subtitleAdapter;
                SeldeLioMainPlayer seldeLioMainPlayer2 = seldeLioMainPlayer.instance;
                adapter.subtitles = list;
                adapter.notifyDataSetChanged();
                adapter.clickListener = seldeLioMainPlayer2;
                adapter.context = seldeLioMainPlayer;
                return;
        }
    }
}
