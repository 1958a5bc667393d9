/*
 * Shows the networks library in the shared genres layout with the second tab hidden. It takes a
 * fragment-scoped NetworksViewModel from the injected factory, requests the networks library, and
 * observes the LiveData until the view is destroyed. No spinner or grid setup is done here, and
 * the lateinit `adapter` is never assigned by this class.
 */
package app.ui.browse

import app.listeners.GenreAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.LayoutGenresBinding
import com.seldelio.plus.R
import com.seldelio.plus.di.Injectable
import com.seldelio.plus.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

open class NetworksSimpleFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    /**
     * Injected before the view is created; reading it earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel
    /**
     * Not set in this class; any read before another assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GenreAdapter

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_genres, container, false, null
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]
        // Only the second tab is hidden; the first tab and the rest of the layout keep their
        // defaults.
        binding.secondTab.visibility = View.GONE

        // Called before observe; LiveData still hands the newest value to the observer once it
        // starts.
        viewModel.getNetworksLib()

        viewModel.networkLibMutableLiveData.observe(
            viewLifecycleOwner, com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(
                this, 2
            )
        )
        return binding.getRoot()
    }
}
