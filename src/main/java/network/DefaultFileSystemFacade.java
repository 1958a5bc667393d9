package network;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The device's file system: the app's own Downloads folder and valid file names.
 */
public final class DefaultFileSystemFacade implements FileSystemFacade {
    /** Characters no file name may hold. */
    static final String RESERVED_CHARS = "[\\\\/:*?\"<>|\\x00-\\x1f]";

    public final Context context;

    public DefaultFileSystemFacade(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getDefaultPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** name with every reserved character replaced by "_". */
    public String sanitizeFileName(String name) {
        return name.replaceAll(RESERVED_CHARS, "_");
    }

    /** name with ".extension" added, unless it already ends so or no extension is given. */
    public String appendExtension(String name, String extension) {
        if (extension == null || extension.isEmpty() || name.endsWith("." + extension)) {
            return name;
        }
        return name + "." + extension;
    }
}
