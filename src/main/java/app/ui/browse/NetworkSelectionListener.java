/*
 * Each spinner pick builds a new LivePagedListBuilder over the repository's request for that
 * network and observes it with the fragment's view lifecycle. current keeps the last built list so
 * the next pick can detach it first, leaving one list feeding the shared adapter. position indexes
 * networks directly, so the spinner's items must be in the same order as this list.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.seldelio.plus.data.model.networks.Network;

import java.util.List;

/**
 * The network picked in NetworksSimpleFragment's spinner: its titles are paged (GET
 * networks/media/show/{id}/{code}, 12 a page, through MediaRepository.createRequest) into the
 * fragment's grid.
 */
public final class NetworkSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NetworksSimpleFragment host;
    public final List<Network> networks;
    /**
     * Null until the first pick; afterwards the list whose observer is live.
     */
    private LiveData<?> current;

    public NetworkSelectionListener(NetworksSimpleFragment host, List<Network> networks) {
        this.host = host;
        this.networks = networks;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Network network = networks.get(position);
        // Paging configuration: placeholders off, sizes of 12, as the other browse lists.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setInitialLoadSizeHint(12)
                .setPrefetchDistance(12)
                .build();
        // Without this, the earlier network's list would go on submitting into the same adapter
        // and overwrite the new one as its pages load.
        if (current != null) {
            current.removeObservers(host.getViewLifecycleOwner());
        }
        track(new LivePagedListBuilder<>(
                host.viewModel.mediaRepository.createRequest(String.valueOf(network.getNetworkId()), false, false),
                config)
                .build())
                .observe(host.getViewLifecycleOwner(), host.adapter::submitList);
    }

    /**
     * Records the list as current before it is observed, so the next pick can find and detach it.
     */
    private <T> LiveData<T> track(LiveData<T> data) {
        current = data;
        return data;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
