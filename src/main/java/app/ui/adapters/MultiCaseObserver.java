package app.ui.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.GenreAdapter;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.ui.LiveDataObserver;
import app.ui.browse.NetworkAdapter;
import app.ui.browse.NetworksFragment;

import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.data.model.networks.Network;
import com.seldelio.plus.ui.casts.CastDetailsActivity;

import java.util.List;

import media.viewmodel.MediaRepository;

/**
 * Serves the cast screen's filmography pages (caseId 0) and the networks screen (caseId 1, data
 * the library's GenresByID). caseId decides how owner and data are cast, so the two must match or
 * onChanged throws ClassCastException. The movie list fragment's case, whose classes the app
 * lacks and which nothing creates, is left out.
 */
public final class MultiCaseObserver implements Observer {

    public final int caseId;
    public final Object owner;

    public MultiCaseObserver(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.caseId) {
            case 0:
                PagedList pagedList = (PagedList) data;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.owner;
                // This runs on every page-list update, so another totalFilmographie observer is
                // registered each time.
                castDetailsActivity.viewModel.totalFilmographie.observe(castDetailsActivity, new LiveDataObserver(castDetailsActivity, 3));
                castDetailsActivity.castAdapter.submitList(pagedList);
                return;
            case 1:
                GenresByID genresByID = (GenresByID) data;
                NetworksFragment networksFragment = (NetworksFragment) this.owner;
                networksFragment.getClass();
                // An empty network list only shows emptyLayout. The adapter and layout manager are
                // then left unset.
                if (!genresByID.getNetworks().isEmpty()) {
                    NetworkAdapter networkAdapter = networksFragment.adapter;
                    List<Network> networks = genresByID.getNetworks();
                    FragmentActivity activity = networksFragment.requireActivity();
                    MediaRepository mediaRepository = networksFragment.networkLibraryHolder;
                    GenreAdapter genreAdapter = networksFragment.networkAdapter;
                    // The adapter fields are set before notifyDataSetChanged, so the refresh reads
                    // the new networks.
                    networkAdapter.genreFilter = genreAdapter;
                    networkAdapter.viewModel = mediaRepository;
                    networkAdapter.activity = activity;
                    networkAdapter.networks = networks;
                    networkAdapter.notifyDataSetChanged();
                    networksFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 4));
                    // 0 dp always converts to 0 px, so the spacing decoration gets a zero top
                    // offset.
                    int topOffset = AppUtils.dpToPx(networksFragment.requireActivity(), 0);
                    networksFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, topOffset));
                    networksFragment.binding.recyclerView.setHasFixedSize(true);
                    networksFragment.binding.recyclerView.setAdapter(networksFragment.adapter);
                    return;
                }
                networksFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
