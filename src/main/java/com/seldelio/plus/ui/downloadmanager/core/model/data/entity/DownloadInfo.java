package com.seldelio.plus.ui.downloadmanager.core.model.data.entity;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

/**
 * One download: where it comes from, the file it is written to and how it ended.
 */
public class DownloadInfo implements Serializable {
    public String id = UUID.randomUUID().toString();
    public String url;
    /** Folder of the file on the device. */
    public String dirPath;
    public String fileName;
    /** Title shown in the download list. */
    public String title;
    /** Bytes written to the file. */
    public long totalBytes;
    /** HTTP-like status: 190 pending, 200 done, 4xx/5xx failed (490 checksum). */
    public int statusCode = 190;
    public String statusMsg;

    public File getFile() {
        return new File(dirPath, fileName);
    }
}
