/*
 * Activity result callback for two screens. Kind 0 reads what the bookmark editor returns to the
 * browser: only RESULT_OK with an intent and a non-null action is looked at. The action picks a
 * snackbar message and may change the bookmarked flag. Any other kind passes the result to the
 * appearance settings fragment.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.google.android.material.snackbar.Snackbar;

public final class ResultDispatcher implements ActivityResultCallback {
    public final int kind;

    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int state = BrowserActivity.STATE_FLAGS;
                BrowserActivity activity = (BrowserActivity) target;
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    String action = data.getAction();
                    if (action != null) {
                        // The bookmark may be missing, so every use below checks it for null
                        // first.
                        BrowserBookmark bookmark = (BrowserBookmark) data.getParcelableExtra("bookmark");
                        String message;
                        // Actions are matched as strings; an unknown action goes to default and
                        // shows nothing.
                        switch (action) {
                            case "result_action_delete_bookmark_failed":
                                message = activity.getResources()
                                        .getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                                break;
                            case "result_action_apply_changes_failed":
                                message = activity.getString(R.string.browser_bookmark_change_failed);
                                break;
                            case "result_action_apply_changes":
                                // The flag is true only when the edited bookmark still has the url
                                // of the current page; this case then falls through into default,
                                // leaving message null.
                                activity.bookmarked = bookmark != null && bookmark.url.equals(activity.viewModel.url.b);
                                // Applied changes show no message
                            default:
                                message = null;
                                break;
                            // Though placed after default, this case is still matched by its
                            // string, since switch order does not affect matching.
                            case "result_action_delete_bookmark":
                                message = activity.getResources()
                                        .getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                                // Deleting a bookmark clears the flag only when it is the page now
                                // shown; deleting any other bookmark leaves the flag as it was.
                                if (bookmark != null && bookmark.url.equals(activity.viewModel.url.b)) {
                                    activity.bookmarked = false;
                                }
                                break;
                        }
                        // A null message means no snackbar, as for applied changes and unknown
                        // actions.
                        if (message != null) {
                            Snackbar.make(activity.rootLayout, message, Snackbar.LENGTH_SHORT).j();
                        }
                    }
                }
                break;
            }

            default:
                AppearanceSettingsFragment.handleActivityResult((AppearanceSettingsFragment) target, (ActivityResult) obj);
                break;
        }
    }
}
