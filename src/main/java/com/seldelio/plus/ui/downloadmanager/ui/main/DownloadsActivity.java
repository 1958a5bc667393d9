/*
 * Builds the list from LocalInfoAndPiecesRepository and hands it to DownloadListAdapter, which
 * reports taps and menu actions back through the two listener interfaces this activity implements.
 * reload rebuilds the whole list. It runs on creation, after a delete and whenever DownloadService
 * broadcasts ACTION_DOWNLOAD_FINISHED. The receiver is registered in onCreate and unregistered in
 * onDestroy, so those two calls must stay paired.
 */
package com.seldelio.plus.ui.downloadmanager.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.seldelio.plus.ui.downloadmanager.service.DownloadService;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.download.LocalInfoAndPiecesRepository;
import downloads.DownloadActions;
import downloads.DownloadListAdapter;
import extras.IntentExtras;

/**
 * The download list. A tap on a finished download plays its file in the app's player, without
 * the network; delete removes the file and its row.
 */
public class DownloadsActivity extends AppCompatActivity
        implements DownloadListAdapter.DownloadItemListener, DownloadActions.Listener {

    public LocalInfoAndPiecesRepository repository;
    public DownloadListAdapter adapter;

    /** Refreshes the list when a download ends. */
    private final BroadcastReceiver finishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reload();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        repository = new LocalInfoAndPiecesRepository(this);
        adapter = new DownloadListAdapter(this, this);
        RecyclerView list = findViewById(R.id.recycler_view_downloads);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Not exported, so broadcasts from other apps can't trigger a refresh; it is registered
        // before the first reload so a finish arriving right after creation is still caught.
        ContextCompat.registerReceiver(this, finishedReceiver,
                new IntentFilter(DownloadService.ACTION_DOWNLOAD_FINISHED), ContextCompat.RECEIVER_NOT_EXPORTED);
        reload();
    }

    @Override
    protected void onDestroy() {
        // This releases the registration made in onCreate; without it the registered receiver
        // would keep a reference to the destroyed activity.
        unregisterReceiver(finishedReceiver);
        super.onDestroy();
    }

    public void reload() {
        // A fresh list is built on every call, with each repository entry wrapped as a new
        // DownloadItem, and is then handed whole to the adapter.
        List<DownloadItem> items = new ArrayList<>();
        for (InfoAndPieces infoAndPieces : repository.getAll()) {
            items.add(new DownloadItem(infoAndPieces));
        }
        adapter.submitList(items);
    }

    /** Plays a finished download's local file; an unfinished one does nothing. */
    @Override
    public void onDownloadItemClick(DownloadItem item) {
        DownloadInfo info = item.info;
        // Only status 200 counts as finished here; any other code, such as a download still
        // running or one that failed, makes the tap do nothing.
        if (info.statusCode != 200) {
            return;
        }
        // The player is given a file: URI for the download's local file, so playback reads from
        // storage.
        String link = Uri.fromFile(info.getFile()).toString();
        IntentExtras media = new IntentExtras(info.id, null, null, "0", info.title, link, null, null,
                null, null, null, null, null, null, 0, null, 0, 0, null, null, 0, 0, null,
                info.title, 0f, null, null, 0);
        Intent intent = new Intent(this, SeldeLioMainPlayer.class);
        intent.putExtra("easyplex_media_key", media);
        startActivity(intent);
    }

    @Override
    public void onAction(int itemId, DownloadItem item) {
        // Only the delete menu id is handled and other ids are ignored; the entry is removed from
        // the repository before reload, so the rebuilt list no longer contains it.
        if (itemId == R.id.delete_menu) {
            repository.delete(item);
            reload();
        }
    }
}
