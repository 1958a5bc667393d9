package com.seldelio.plus.ui.downloadmanager.core.model.data.entity;

import java.io.Serializable;

/**
 * A download's record with the parts it is fetched in; this app fetches each file in one part.
 */
public class InfoAndPieces implements Serializable {
    public DownloadInfo info;

    public InfoAndPieces(DownloadInfo info) {
        this.info = info;
    }
}
