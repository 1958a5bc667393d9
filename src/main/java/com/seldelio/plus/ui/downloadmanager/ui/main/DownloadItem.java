package com.seldelio.plus.ui.downloadmanager.ui.main;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/**
 * A row of the download list.
 */
public class DownloadItem extends InfoAndPieces {

    public DownloadItem(InfoAndPieces infoAndPieces) {
        super(infoAndPieces.info);
    }
}
