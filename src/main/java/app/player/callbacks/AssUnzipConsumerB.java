/*
 * Extracts the entry named by a SubtitleDownloadResult from the archive file with
 * ZipArchiveExtractor, and saves it as 1.ass in the player's external files directory. The owning
 * SubtitleLoadSubscriber supplies that player.
 */
package app.player.callbacks;

import app.zip.ZipArchiveExtractor;
import app.zip.model.SubtitleDownloadResult;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class AssUnzipConsumerB implements Consumer<SubtitleDownloadResult> {
    public final SubtitleLoadSubscriber owner;
    public final File file;

    public AssUnzipConsumerB(SubtitleLoadSubscriber owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void accept(SubtitleDownloadResult result) {
        // A ZipException is logged as an error and the completion log below is skipped.
        try {
            // Each accept builds a new extractor on the same file, and every call writes to the
            // same name, 1.ass.
            new ZipArchiveExtractor(file)
                    .extractFile(result.fileName, String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
            Log.e("TAG", "file unzip failed", e);
            return;
        }
        Log.d("TAG", "file unzip completed");
    }
}
