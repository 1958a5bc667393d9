/*
 * Declares the repository type for InfoAndPieces entities, adding nothing beyond the generic
 * Repository contract.
 */
package app.download;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import app.data.Repository;

public interface InfoAndPiecesRepository extends Repository<InfoAndPieces> {
}
