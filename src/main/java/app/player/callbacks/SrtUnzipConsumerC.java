/*
 * Extracts the archive entry named by a SubtitleDownloadResult from file as 1.srt into the
 * external files directory of SubtitleLoadSubscriberB's player. ZipArchiveExtractor does the
 * extraction, and a ZipException is caught with its stack trace printed.
 */
package app.player.callbacks;

import app.zip.ZipArchiveExtractor;
import app.zip.model.SubtitleDownloadResult;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SrtUnzipConsumerC implements Consumer<SubtitleDownloadResult> {
    public final SubtitleLoadSubscriberB owner;
    public final File file;

    public SrtUnzipConsumerC(SubtitleLoadSubscriberB owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void accept(SubtitleDownloadResult result) {
        try {
            // The directory is getExternalFilesDir, called with the data directory's absolute path
            // and converted with String.valueOf.
            new ZipArchiveExtractor(file)
                    .extractFile(result.fileName, String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}
