/*
 * Builds the networks screen from its own layout: it gets a fragment-scoped NetworksViewModel and
 * creates a fresh NetworkAdapter. It then asks the view model for the networks library and
 * observes the resulting LiveData with MultiCaseObserver until the view is destroyed. Nothing else
 * is drawn here; any further population is left to that observer.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.LayoutNetworksBinding
import app.listeners.GenreAdapter
import app.ui.adapters.MultiCaseObserver
import com.seldelio.plus.R
import com.seldelio.plus.di.Injectable
import com.seldelio.plus.ui.viewmodels.NetworksViewModel
import media.viewmodel.MediaRepository
import javax.inject.Inject

open class NetworksFragment : Fragment(), Injectable {

    lateinit var binding: LayoutNetworksBinding

    /**
     * Must be injected before onCreateView; as a lateinit it throws if read first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel
    /**
     * Assigned only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var adapter: NetworkAdapter

    /**
     * Not assigned in this class; reading it before some other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkAdapter: GenreAdapter

    lateinit var networkLibraryHolder: MediaRepository

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.layout_networks, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]
        // A new adapter is created on each view creation, replacing any earlier instance.
        adapter = NetworkAdapter()

        // The load is requested before observing; LiveData gives the latest value to the observer
        // once it is active.
        viewModel.getNetworksLib()
        viewModel.networkLibMutableLiveData.observe(viewLifecycleOwner, MultiCaseObserver(this, 1))
        return binding.getRoot()
    }
}
