/*
 * LiveData observer with two uses chosen by mode. Mode 0 lays out a three-column grid and binds a
 * paged list through the home fragment's genre adapter. Other modes forward a resume position,
 * together with a history record, to the series details screen.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import androidx.paging.PagedList;

/**
 * Mode 0 pairs a HomeFragment2 target and a RecyclerView extra with PagedList values. Other
 * modes pair a SerieDetailsActivity target and a History extra with Resume values.
 */
public final class ResumeObserver implements Observer {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ResumeObserver(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                PagedList collectionResult = (PagedList) value;
                HomeFragment2 fragment = (HomeFragment2) target;
                // A null list leaves the RecyclerView as it was.
                if (collectionResult != null) {
                    // Each non-null emission installs a fresh three-column manager on the
                    // RecyclerView.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
                    RecyclerView recyclerView = (RecyclerView) extra;
                    recyclerView.setLayoutManager(gridLayoutManager);
                    // The decoration's column count of 3 matches the manager; the spacing is 0 dp,
                    // which converts to 0 pixels.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    // The list goes to the fragment's shared adapter, which is then attached to
                    // this RecyclerView.
                    fragment.streamingGenresHomeAdapter.submitList(collectionResult);
                    recyclerView.setAdapter(fragment.streamingGenresHomeAdapter);
                    return;
                }
                return;
            default:
                Resume resume = (Resume) value;
                ((SerieDetailsActivity) target).updateResumeProgress((History) extra, resume);
                return;
        }
    }
}
