package app.ui.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.listeners2.DialogClickListener;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Download;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import loader.AdDialogBuilder;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import sources.MediaSource;

/**
 * The movie screen's download sheet: one row per download source (server and language). A tap
 * downloads it the way the settings say (DialogClickListener, kind 2).
 */
public final class DownloadsListAdapter extends RecyclerView.Adapter<DownloadsListAdapter.ViewHolder> {
    public List<MediaSource> downloads;
    /** The movie's entry for the downloads list. */
    public Download download;
    public Context context;
    public Media media;
    public MediaRepository mediaRepository;
    public ConfigStore configStore;
    /** The resolver of the last embed source tapped. */
    public AdDialogBuilder adDialogBuilder;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadsListAdapter adapter = DownloadsListAdapter.this;
        public final TextView server;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            server = itemView.findViewById(R.id.server);
        }

        /** Downloads url as the movie, in the app's download manager. */
        public void startDownload(MediaSource source, String url) {
            AppUtils.startDownload(context, url, media, configStore, null, false);
        }
    }

    @Override
    public int getItemCount() {
        return downloads != null ? downloads.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_source, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaSource source = downloads.get(position);
        holder.server.setText(source.getLang() != null ? source.getServer() + " - " + source.getLang() : source.getServer());
        holder.itemView.setOnClickListener(new DialogClickListener(2, holder, source));
    }
}
