package com.seldelio.plus.ui.downloadmanager.ui.filemanager;

import java.io.Serializable;

/**
 * What the file manager is opened for: choosing a file (showMode 0), a folder (1) or saving a new
 * file (2), starting at path.
 */
public class FileManagerConfig implements Serializable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    /** Folder to start in; null or empty starts at the given or the default folder. */
    public String path;
    public int showMode;
    /** Name of the file to save when none is typed. */
    public String fileName;
    /** Extension the saved file gets, without the dot. */
    public String fileType;
    /** What the system picker is asked for: 0 open a document, 1 open a folder, 2 create a document. */
    public int requestType;
    /** Type of the documents offered or created; null for any. */
    public String mimeType;

    public FileManagerConfig(String path, int showMode) {
        this.path = path;
        this.showMode = showMode;
    }
}
