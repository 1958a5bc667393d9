package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Observer whose mode selects the target (the app's cases of an R8-merged group). Mode 0: the home
 * screen's streaming dialog (StreamingDialogClickListener (0)) lays the streams out three to a row
 * once a page list arrives; a null result leaves the list unchanged.
 */
public final class EpisodeHost implements Observer<Object> {
    public final int mode;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public EpisodeHost(int mode, HomeFragment2 fragment, RecyclerView recyclerView) {
        this.mode = mode;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // Mode 0 is the only one the app creates.
        PagedList<Media> streams = (PagedList<Media>) value;
        if (streams != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.streamingGenresHomeAdapter.submitList(streams);
            recyclerView.setAdapter(fragment.streamingGenresHomeAdapter);
        }
    }
}
