/*
 * A LiveData observer whose reaction is picked by the case id given at construction, with the
 * owner cast to the screen that case expects. Case 0 passes paged filmography to a cast screen's
 * adapter. Case 1 fills a four-column networks grid or shows an empty layout. Any other id hands a
 * movie list to a fragment's adapter.
 */
package app.ui.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.FragmentListBinding;
import app.listeners.GenreAdapter;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.ui.LiveDataObserver;
import app.ui.browse.NetworkAdapter;
import app.ui.browse.NetworksFragment;
import app.ui.browse2.MovieAdapter;
import app.ui.browse2.MoviesFragment;

import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.data.model.networks.Network;
import com.seldelio.plus.ui.casts.CastDetailsActivity;

import java.util.List;

import media.viewmodel.MediaRepository;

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
                // This runs on every page-list update, so the totalFilmographie observer is
                // registered only when none is attached yet.
                if (!castDetailsActivity.viewModel.totalFilmographie.hasObservers()) {
                    castDetailsActivity.viewModel.totalFilmographie.observe(castDetailsActivity, new LiveDataObserver(castDetailsActivity, 3));
                }
                // submitList lets the PagedListAdapter diff the new list against the current one.
                castDetailsActivity.castAdapter.submitList(pagedList);
                return;
            case 1:
                GenresByID genresByID = (GenresByID) data;
                NetworksFragment networksFragment = (NetworksFragment) this.owner;
                networksFragment.getClass();
                // An empty network list only makes the empty layout visible and leaves the grid as
                // it was.
                if (!genresByID.getNetworks().isEmpty()) {
                    networksFragment.binding.emptyLayout.setVisibility(View.GONE);
                    NetworkAdapter networkAdapter = networksFragment.adapter;
                    List<Network> networks = genresByID.getNetworks();
                    FragmentActivity activity = networksFragment.requireActivity();
                    MediaRepository mediaRepository = networksFragment.networkLibraryHolder;
                    GenreAdapter genreAdapter = networksFragment.networkAdapter;
                    // The adapter's fields are assigned directly before notifyDataSetChanged, so
                    // the redraw reads the new networks, filter, view model and activity.
                    networkAdapter.genreFilter = genreAdapter;
                    networkAdapter.viewModel = mediaRepository;
                    networkAdapter.activity = activity;
                    networkAdapter.networks = networks;
                    networkAdapter.notifyDataSetChanged();
                    // The layout manager, spacing decoration and adapter are set again on every
                    // non-empty update.
                    networksFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 4));
                    int topOffset = AppUtils.dpToPx(networksFragment.requireActivity(), 0);
                    networksFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, topOffset));
                    networksFragment.binding.recyclerView.setHasFixedSize(true);
                    networksFragment.binding.recyclerView.setAdapter(networksFragment.adapter);
                    return;
                }
                networksFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                return;
            default:
                // The data is treated as the full movie list and replaces the adapter's items. The
                // fragment itself becomes the adapter's listener.
                List list = (List) data;
                MoviesFragment fragment = (MoviesFragment) this.owner;
                MovieAdapter movieAdapter = fragment.adapter;
                FragmentActivity fragmentActivity = fragment.requireActivity();
                movieAdapter.items = list;
                movieAdapter.activity = fragmentActivity;
                movieAdapter.listener = fragment;
                movieAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                FragmentListBinding binding = fragment.binding;
                // The empty view is linked after the adapter is set on the recycler view.
                binding.recyclerView.setEmptyView(binding.emptyView);
                return;
        }
    }
}
