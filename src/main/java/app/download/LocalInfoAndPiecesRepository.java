/*
 * Keeps download records as one JSON list under one preferences key. Every operation reads the
 * whole list, changes it in memory and writes it back. The methods are synchronized on this
 * instance, so two calls through it cannot interleave their read and write, though a second
 * instance would not share that lock. Deleting also removes the downloaded file.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads kept on the device: their records in the "downloads" preferences (a JSON list),
 * their files in the app's download folder.
 */
public final class LocalInfoAndPiecesRepository implements InfoAndPiecesRepository {
    /** Preferences file of the records. */
    static final String PREFS = "downloads";
    /**
     * The single key holding the serialized list; an absent key means no downloads yet.
     */
    static final String KEY_INFOS = "infos";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public LocalInfoAndPiecesRepository(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized List<InfoAndPieces> getAll() {
        List<InfoAndPieces> all = new ArrayList<>();
        for (DownloadInfo info : readInfos()) {
            all.add(new InfoAndPieces(info));
        }
        return all;
    }

    @Override
    public synchronized void add(InfoAndPieces item) {
        // add does not check ids, so adding a record whose id is already stored keeps both copies;
        // update then replaces both and delete removes both.
        List<DownloadInfo> infos = readInfos();
        infos.add(item.info);
        writeInfos(infos);
    }

    /** Writes back a record that changed (its status or size), matched by id. */
    public synchronized void update(DownloadInfo info) {
        List<DownloadInfo> infos = readInfos();
        for (int i = 0; i < infos.size(); i++) {
            // Every record with this id is replaced. When none matches, the list is written back
            // unchanged.
            if (infos.get(i).id.equals(info.id)) {
                infos.set(i, info);
            }
        }
        writeInfos(infos);
    }

    @Override
    public synchronized void delete(InfoAndPieces item) {
        List<DownloadInfo> infos = readInfos();
        List<DownloadInfo> kept = new ArrayList<>();
        for (DownloadInfo info : infos) {
            // Keeps each record whose id differs; two stored copies with this id both go.
            if (!info.id.equals(item.info.id)) {
                kept.add(info);
            }
        }
        writeInfos(kept);
        // The file is deleted after the record is written, and delete's result is ignored, so a
        // missing file still leaves the record removed.
        item.info.getFile().delete();
    }

    private List<DownloadInfo> readInfos() {
        String json = prefs.getString(KEY_INFOS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // An anonymous TypeToken subclass carries the element type, so Gson builds DownloadInfo
        // objects instead of generic maps.
        return gson.fromJson(json, new TypeToken<ArrayList<DownloadInfo>>() {}.getType());
    }

    private void writeInfos(List<DownloadInfo> infos) {
        // commit writes synchronously before returning, so a readInfos right after sees the new
        // list.
        prefs.edit().putString(KEY_INFOS, gson.toJson(infos)).commit();
    }
}
