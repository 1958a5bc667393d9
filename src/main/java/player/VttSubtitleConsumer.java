package player;

import android.os.Environment;

import app.player.callbacks.SubtitleListObserver;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * For a subtitle chosen from a stream's list: extracts each entry of the downloaded archive into
 * the player's files, saved as "1.vtt" (the last entry wins).
 */
public final class VttSubtitleConsumer implements Consumer<FileHeader> {
    public final SubtitleListObserver owner;
    public final File file;

    public VttSubtitleConsumer(SubtitleListObserver owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void accept(FileHeader header) {
        try {
            new ZipFile(file).extractFile(header.getFileName(),
                    String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            Log.e("TAG", "file unzip failed", e);
        }
    }
}
