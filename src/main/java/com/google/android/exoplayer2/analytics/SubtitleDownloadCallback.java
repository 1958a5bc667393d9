/*
 * Serves two roles, chosen by the constructor. As a download callback it checks a subs.zip archive
 * and, based on the track's format, feeds the archive's entries to a matching subtitle consumer.
 * As a ListenerSet event it reports an audio sink error. Both roles read the same two Object
 * fields with different casts, so the fields must match the role in use.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;

import player.AssSubtitleConsumer;
import player.SrtSubtitleConsumer;
import app.player.callbacks.SubtitleListObserver;
import player.VttSubtitleConsumer;
import subtitles.SubtitleTrack;
import app.ui.SubtitleDownloadTask;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public final class SubtitleDownloadCallback implements ListenerSet.Event, SubtitleDownloadTask.Callback {
    public final Object owner;
    public final Object value;

    public SubtitleDownloadCallback(Object obj, Object obj2) {
        this.owner = obj;
        this.value = obj2;
    }

    @Override // app.ui.SubtitleDownloadTask.Callback
    public final void onDownloadComplete(File file) throws ZipException {
        SubtitleListObserver subtitleListObserver = (SubtitleListObserver) this.owner;
        Log.d("TAG", "file download completed");
        ZipFile zipArchiveExtractor = new ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = subtitleListObserver.player;
        FileHeader result = zipArchiveExtractor.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // When the lookup finds a header, that header is removed from the archive and the method
        // returns, so no subtitle consumer runs on that call.
        if (result != null) {
            zipArchiveExtractor.removeFile(result);
            return;
        }
        SubtitleTrack subtitleTrack = (SubtitleTrack) this.value;
        // The format must be exactly vtt, ass or srt, compared case-sensitively. Each branch
        // reopens the archive under the external files dir and hands every header, together with
        // the downloaded file, to its consumer. For example, a format of SRT or null falls through
        // to the toast.
        if (subtitleTrack.getFormat() != null && !subtitleTrack.getFormat().isEmpty() && subtitleTrack.getFormat().equals("vtt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new VttSubtitleConsumer(subtitleListObserver, file));
        } else if (subtitleTrack.getFormat() != null && !subtitleTrack.getFormat().isEmpty() && subtitleTrack.getFormat().equals("ass")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssSubtitleConsumer(subtitleListObserver, file));
        } else if (subtitleTrack.getFormat() != null && !subtitleTrack.getFormat().isEmpty() && subtitleTrack.getFormat().equals("srt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SrtSubtitleConsumer(subtitleListObserver, file));
        } else {
            // An unknown, empty or null format only shows a short toast, since duration 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(context, R.string.cannot_load_subs, 0).show();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioSinkError((AnalyticsListener.EventTime) this.owner, (Exception) this.value);
    }
}
