/*
 * On click, builds and shows a dialog asking whether to remove one Media from history, naming it
 * in the title and message. The delete view gets a RemoveHistoryConfirmListener that performs the
 * removal, while the cancel text and the close button get dismiss-only listeners. The adapter is
 * kept for its context and repository, and the confirm listener and toast observer reach it
 * through this object.
 */
package app.ui.browse2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;


public final class RemoveFromHistoryDialog implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final Media media;

    public RemoveFromHistoryDialog(HistoryAdapter historyAdapter, Media media2) {

        this.adapter = historyAdapter;
        this.media = media2;
    }
    @Override
    public final void onClick(View view) {
        // A new Dialog is built on every click, so each tap opens a separate one.
        final Dialog dialog = new Dialog(this.adapter.context);
        WindowManager.LayoutParams d = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_remove_movie_from_history, false),0);
        jy_2.b(dialog, d);
        // These fields are written after d was handed on above, and they take effect through the
        // setAttributes calls that follow each show.
        d.gravity = 80;
        d.width = -1;
        d.height = -1;
        // Both ids must exist in dialog_remove_movie_from_history, or findViewById returns null
        // and setText throws.
        final TextView title = (TextView) dialog.findViewById(R.id.movietitle);
        final TextView textView = (TextView) dialog.findViewById(R.id.text_overview_label);
        title.setText(media.getName());
        // The message is the confirmation string, a space, the name and the closing string. No
        // space is added before the closing string, so that resource must begin with its own.
        textView.setText( adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " +  media.getName() +  adapter.context.getString(R.string.from_your_lists));

        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RemoveHistoryConfirmListener( this,  media,dialog));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener( dialog,1));
        dialog.show();
        dialog.getWindow().setAttributes(d);

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener( dialog,0));
        dialog.show();
        dialog.getWindow().setAttributes(d);
    }

}
