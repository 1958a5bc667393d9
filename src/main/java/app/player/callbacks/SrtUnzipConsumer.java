package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts the archive entry named by the download result into the player's external files
 * directory, always saved as "1.srt".
 */
public final class SrtUnzipConsumer implements Consumer<FileHeader> {
    public final SubtitleLoadSubscriber owner;
    public final File file;

    public SrtUnzipConsumer(SubtitleLoadSubscriber owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void accept(FileHeader result) {
        // If getExternalFilesDir returns null, String.valueOf makes the target directory the
        // literal "null". A ZipException is logged as a failure; only a finished unzip logs completion.
        try {
            new ZipFile(file)
                    .extractFile(result.getFileName(), String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            Log.e("TAG", "file unzip failed", e);
        }
    }
}
