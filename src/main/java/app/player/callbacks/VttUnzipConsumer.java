/*
 * Extracts one entry of a zip4j archive as a VTT subtitle. Given the header of an entry in file,
 * accept writes that entry into the player's external files directory under the fixed name 1.vtt,
 * regardless of its name in the archive.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public final class VttUnzipConsumer implements Consumer<FileHeader> {
    public final SubtitleLoadSubscriber owner;
    public final File file;

    public VttUnzipConsumer(SubtitleLoadSubscriber owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void accept(FileHeader result) {
        // A ZipException is logged as a failure, so the completion log only runs when extraction
        // succeeded.
        try {
            // A new ZipFile is opened on the same file each call. The directory is
            // getExternalFilesDir, called with the data directory's absolute path and converted to
            // a string.
            new ZipFile(file)
                    .extractFile(result.getFileName(), String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.vtt");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            Log.e("TAG", "file unzip failed", e);
        }
    }
}
