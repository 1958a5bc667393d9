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
        // literal "null". A ZipException is only printed and the completion log still runs.
        try {
            new ZipFile(file)
                    .extractFile(result.getFileName(), String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}
