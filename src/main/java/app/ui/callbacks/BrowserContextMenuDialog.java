/*
 * Builds a two-item dialog for a long-pressed address passed in the "url" argument and titled with
 * it. Tapping the first item opens AddDownloadActivity with the address in an AddInitParams, and
 * tapping the other copies the address to the clipboard as plain text.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;

/**
 * The browser's menu for a long-pressed link or image (its address under "url"): download it
 * with the download manager, or copy the address.
 */
public class BrowserContextMenuDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when the dialog has no arguments at all.
        String url = requireArguments().getString("url");
        CharSequence[] items = {getString(R.string.download), getString(R.string.copy_link)};
        return new AlertDialog.Builder(requireActivity())
                .setTitle(url)
                .setItems(items, (dialog, which) -> {
                    // which is the tapped index into items, so 0 is download and 1 is copy link.
                    if (which == 0) {
                        AddInitParams params = new AddInitParams();
                        params.url = url;
                        // The params go under AddDownloadActivity.TAG_INIT_PARAMS, the same key
                        // AddDownloadDialog keeps them under in its arguments.
                        startActivity(new Intent(requireActivity(), AddDownloadActivity.class)
                                .putExtra(AddDownloadActivity.TAG_INIT_PARAMS, params));
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The address serves as both the clip's label and its text.
                        clipboard.setPrimaryClip(ClipData.newPlainText(url, url));
                    }
                })
                .create();
    }
}
