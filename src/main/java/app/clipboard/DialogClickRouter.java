package app.clipboard;

import android.content.DialogInterface;

/**
 * A click in the clipboard dialog. Kind 0 is a tapped entry: its text goes to the screen through
 * the shared view model's entries, and the dialog closes.
 */
public final class DialogClickRouter implements DialogInterface.OnClickListener {
    public final ClipboardDialogFragment fragment;
    public final int kind;

    public DialogClickRouter(ClipboardDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            ClipboardDialogFragment.ClipboardItem item = fragment.new ClipboardItem();
            item.setText(fragment.getClipboardAdapter().getItem(which).toString());
            fragment.getViewModel().getEntries().setValue(item);
            dialog.dismiss();
        }
    }
}
