/*
 * Builds and shows a confirmation dialog for removing a stream from the watching history. The
 * dialog shows the stream title and a question built from two string resources around it. The
 * delete button goes to StreamAddClickListener with the holder, the stream and the dialog, while
 * the cancel and close buttons each get a listener built with the dialog.
 */
package app.ui.browse2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Stream;

public final class ShowRemoveHistoryDialogListener implements View.OnClickListener {
    public final StreamAdapter.StreamViewHolder holder;
    public final Stream stream;

    public ShowRemoveHistoryDialogListener(StreamAdapter.StreamViewHolder holder, Stream stream) {
        this.holder = holder;
        this.stream = stream;
    }
    @Override
    public final void onClick(View v) {

        StreamAdapter.StreamViewHolder holder = this.holder;
        // A new dialog is created on each click, tied to the adapter's activity, which must be
        // set.
        final Dialog dialog = new Dialog(holder.adapter.activity);
        WindowManager.LayoutParams params = androidx.activity.b_2.d(com.applovin.impl.ny_2.c(dialog, 1,
                R.layout.dialog_remove_movie_from_history, false), 0);
        com.applovin.impl.jy_2.b(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen and is
        // anchored at the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
        TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
        final Stream media = this.stream;
        movietitle.setText(media.getTitle());
        // The text is the first resource, a space, the title, then the second resource with no
        // space before it, so any spacing there must come from the resource itself.
        overview.setText(holder.adapter.activity.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + holder.adapter.activity.getString(R.string.from_your_history) );


        // The delete listener gets the dialog so it can act on it after the removal.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener((new StreamAddClickListener(holder, media, dialog)));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
