/*
 * Shows the same genres grid and five-entry sort spinner as the other genre screens, but attaches
 * click listeners to both tabs. The view model comes from the injected factory and is scoped to
 * the fragment. The genre list is requested before its LiveData is observed on the view lifecycle,
 * so the latest value still reaches the observer. RTL locales mirror both tabs. The RecyclerView
 * uses a three-column grid with zero-dp spacing and takes whatever `adapter` holds at creation
 * time.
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutGenresBinding
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration
import app.ui.actions.ClickListener
import app.ui.actions.MultiClickListener
import com.seldelio.plus.R
import com.seldelio.plus.di.Injectable
import com.seldelio.plus.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    /**
     * Must be injected before onCreateView runs; reading this lateinit earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * A nullable Java-visible field. If it is still null when the view is built, the grid has no
     * adapter.
     */
    @JvmField
    var adapter: GenreAdapter? = null

    /**
     * Index order sets spinner positions: 0 all genres, 1 latest added, 2 rating, 3 year, 4 views.
     */
    lateinit var genreNames: ArrayList<String?>

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_genres, container, false, null
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]
        genreNames = ArrayList()
        genreNames.add(getString(R.string.all_genres))
        genreNames.add(getString(R.string.latest_added))
        genreNames.add(getString(R.string.by_rating))
        genreNames.add(getString(R.string.by_year))
        genreNames.add(getString(R.string.by_views))

        // The second tab gets ClickListener with this fragment and the integer 3.
        binding.secondTab.setOnClickListener(
            ClickListener(this, 3)
        )

        binding.optionalLayout.visibility = View.GONE
        binding.sortSpinner.setItem(genreNames)

        // Position 0 is selected before the selection listener is attached below.
        binding.sortSpinner.setSelection(0)

        binding.sortSpinner.onItemSelectedListener = SerieFilterSelectionListener(this)
        // Unlike the filter variant, the first tab also gets a click listener, here
        // MultiClickListener with the integer 5.
        binding.firstTab.setOnClickListener(
            MultiClickListener(this, 5)
        )
        viewModel.getMoviesGenresList()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, which
        // avoids duplicate observers after re-creation.
        viewModel.movieDetailMutableLiveData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.i_2(this, 3)
        )

        // Only the right-to-left case changes the tabs. Left-to-right keeps the layout's own
        // direction and backgrounds.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.firstTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.firstTab.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.secondTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.secondTab.setBackgroundResource(R.drawable.bg_episodes)
        }
        val numberOfColumns = 3
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), numberOfColumns)
        // Requests 0 dp, so this grid gets no extra spacing beyond whatever dpToPx returns for
        // zero.
        val spacingInPixels: Int = AppUtils.dpToPx(requireActivity(), 0)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(numberOfColumns, spacingInPixels))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Assigns the current field value once; replacing `adapter` later does not update the
        // RecyclerView.
        binding.recyclerView.adapter = adapter

        return binding.getRoot()
    }
}
