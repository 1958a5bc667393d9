/*
 * Shows the watch history as a row of posters with titles and opens an entry's details screen on
 * tap. The list is the public items field, which whoever holds the adapter replaces, and the
 * adapter adds no ordering of its own. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills it from the History at that position. getItemCount treats a null list as
 * empty.
 */
package controllers;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SliderAdapter;

import app.home.HomeFragment2;

import com.bumptech.glide.Glide;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;
import java.util.List;

import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;

/**
 * The home screen's continue-watching row: the titles of the watch history (newest first, as the
 * history observer hands them), each opening its details screen, where it resumes.
 */
public final class HomeController extends RecyclerView.Adapter<HomeController.HistoryViewHolder> {

    public final MediaRepository repository;
    public final AuthManager authManager;
    public final ConfigStore settings;
    public final TokenStore tokenStore;
    public final FragmentActivity activity;
    public final MediaSearchRepository searchRepository;
    public final HomeFragment2 fragment;
    public final SharedPreferences preferences;
    /**
     * Starts empty and may be set to null, which getItemCount reads as no rows. The adapter never
     * calls notify itself when the list is replaced.
     */
    public List<History> items = new ArrayList<>();

    public HomeController(MediaRepository repository, AuthManager authManager, ConfigStore settings,
                          TokenStore tokenStore, FragmentActivity activity,
                          MediaSearchRepository searchRepository, HomeFragment2 fragment,
                          SharedPreferences preferences) {
        this.repository = repository;
        this.authManager = authManager;
        this.settings = settings;
        this.tokenStore = tokenStore;
        this.activity = activity;
        this.searchRepository = searchRepository;
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        History history = items.get(position);
        // The series name wins when present, and the entry's own title is the fallback; for
        // example, a null serieName with the title "Heat" shows "Heat".
        String title = history.getSerieName() != null ? history.getSerieName() : history.getTitle();
        holder.title.setText(title);
        // Loading into this view cancels any earlier request on a recycled holder, so a fast
        // scroll does not leave a stale poster, and the placeholder shows until the new one loads.
        Glide.with(holder.image).load(history.getPosterPath()).placeholder(R.drawable.media_placeholder)
                .into(holder.image);
        // The listener captures this row's history and title, so rebinding a recycled holder
        // replaces it with the new entry's values.
        holder.itemView.setOnClickListener(v -> SliderAdapter.openDetails(activity, history.getId(), history.getType(), title));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        HistoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
