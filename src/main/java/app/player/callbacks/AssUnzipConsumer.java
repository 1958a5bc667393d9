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
 * directory, always under the fixed name "1.ass", whatever the entry is called.
 */
public final class AssUnzipConsumer implements Consumer<FileHeader> {
    public final SubtitleLoadSubscriber owner;
    public final File file;

    public AssUnzipConsumer(SubtitleLoadSubscriber owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void accept(FileHeader result) {
        // A ZipException is only printed, so the completion log below also runs when extraction
        // failed.
        try {
            new ZipFile(file)
                    .extractFile(result.getFileName(), String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}
