/*
 * Dialog click handler that downloads the chosen subtitle's URL as subs.zip and shows a "ready in
 * a few seconds" toast. On the main thread it posts SubtitleDialogApplier with the same list and
 * index, five seconds later. The delay is fixed and does not wait for the download task.
 */
package app.player.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.seldelio.plus.R;

import java.util.ArrayList;

import app.ui.SubtitleDownloadTask;
import subtitles.SubtitleTrack2;

public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {
    public SubtitleChoiceListener(SubtitleDialogHost owner, ArrayList subtitles) {
        this.owner = owner;
        this.subtitles = subtitles;
    }

    public final SubtitleDialogHost owner;
    public final ArrayList subtitles;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String dirPath = Environment.getDataDirectory().getAbsolutePath();
        Context context = owner.context;
        // Environment.getDataDirectory() gives "/data", so the zip lands under files/data in the
        // app's external storage.
        String destPath = context.getExternalFilesDir(dirPath) + "/subs.zip";
        SubtitleDownloadCallback callback = new SubtitleDownloadCallback(owner, subtitles, which);
        SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(destPath, callback);
        // which is the dialog item index, and it indexes the same list the item names came from.
        downloadTask.execute(new String[]{((SubtitleTrack2) subtitles.get(which)).getUrl()});
        Toast.makeText(context, "The " + ((SubtitleTrack2) subtitles.get(which)).getName() + context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        // 5000 ms after the click, the applier receives the same list and index as the download
        // callback.
        handler.postDelayed(new SubtitleDialogApplier(owner, subtitles, which), 5000L);
        dialog.dismiss();
    }
}
