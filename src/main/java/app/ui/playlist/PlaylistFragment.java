package app.ui.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loading.MediaLoadingViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.seldelio.plus.di.Injectable;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import od.AuthManager;
import od.ConfigStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import streams.StreamItem;
import timber.log.Timber;

/**
 * The M3U playlist screen, which the app's component registers under this class: the entries of
 * the playlist file the settings name (m3uplaylistpath), one row each in PlaylistAdapter, whose
 * tap plays the entry (through the player chooser when the settings ask for it).
 */
public class PlaylistFragment extends Fragment implements Injectable {

    @Inject
    public ConfigStore userCache;

    @Inject
    public FirebaseRemoteConfig remoteConfig;

    @Inject
    public AuthManager network;

    @Inject
    public MediaLoadingViewModel cache;

    /** The rows: the playlist's entries once it is loaded. */
    public final PlaylistAdapter adapter = new PlaylistAdapter();

    /** An #EXTINF line's picture (tvg-logo="..."). */
    private static final Pattern LOGO = Pattern.compile("tvg-logo=\"([^\"]*)\"");

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.items = new ArrayList<>();
        adapter.context = requireContext();
        adapter.playbackHost = userCache;
        adapter.playbackControls = network;
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String path = userCache.loadConfig().getM3uPlaylistPath();
        if (path == null || path.isEmpty()) {
            return;
        }
        disposables.add(Observable.fromCallable(() -> parse(download(path)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                }, e -> Timber.e("playlist: %s", e.getMessage())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    private static String download(String path) throws java.io.IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(path).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    /**
     * The entries of an extended M3U: each #EXTINF line gives the title (after the comma that ends
     * its attributes) and the picture of the link on the next line; a link without one is titled
     * with itself.
     */
    static ArrayList<StreamItem> parse(String m3u) throws java.io.IOException {
        ArrayList<StreamItem> items = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new StringReader(m3u));
        StreamItem pending = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                pending = new StreamItem();
                int attributesEnd = titleComma(line);
                pending.title = line.substring(attributesEnd + 1).trim();
                Matcher logo = LOGO.matcher(line);
                pending.image = logo.find() ? logo.group(1) : null;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                StreamItem item = pending != null ? pending : new StreamItem();
                item.url = line;
                if (item.title == null) {
                    item.title = line;
                }
                items.add(item);
                pending = null;
            }
        }
        return items;
    }

    /** The index of the first comma after the colon that is not inside a quoted attribute value, or -1. */
    private static int titleComma(String line) {
        boolean quoted = false;
        for (int i = Math.max(line.indexOf(':'), 0); i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                return i;
            }
        }
        return -1;
    }
}
