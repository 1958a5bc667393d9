/*
 * Turns an activity result received by BrowserBookmarksActivity into a short Snackbar message on
 * the activity's root layout. Only an OK result carrying an intent with one of three known actions
 * shows anything; any other result is ignored.
 */
package dd;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.seldelio.plus.R;
import com.google.android.material.snackbar.Snackbar;

public final class BookmarkResultCallback implements ActivityResultCallback {
    public final BrowserBookmarksActivity owner;

    public BookmarkResultCallback(BrowserBookmarksActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String string;
        ActivityResult activityResult = (ActivityResult) obj;
        BrowserBookmarksActivity activity = this.owner;
        activity.getClass();
        Intent intent = activityResult.getData();
        int resultCode = activityResult.getResultCode();

        // -1 is Activity.RESULT_OK; cancelled results and results with no data are dropped.
        if (resultCode == -1 && intent != null) {
            String action = intent.getAction();

            if (action != null) {
                switch (action) {
                    case "result_action_delete_bookmark_failed":
                        // Both deletion messages use quantity 1, so the singular plural form is
                        // chosen.
                        string = activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                        break;
                    case "result_action_apply_changes_failed":
                        string = activity.getString(R.string.browser_bookmark_change_failed);
                        break;
                    case "result_action_delete_bookmark":
                        string = activity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                        break;
                    default:
                        // Unknown actions leave string null, so no Snackbar is shown.
                        string = null;
                        break;
                }
                if (string != null) {
                    // Duration -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(activity.binding.rootLayout, string, -1).show();
                }
            }
        }
    }
}
