package com.seldelio.plus.ui.downloadmanager.ui.adddownload;

import java.io.Serializable;

/**
 * What a new download starts from, handed to AddDownloadActivity under "init_params".
 */
public class AddInitParams implements Serializable {
    public String url;
    /** Name of the file to write; when null the last segment of the url is used. */
    public String fileName;
    /** Title shown in the download list; when null the file name is used. */
    public String title;
}
