/*
 * Sets up another genres browse screen from the shared genres layout. A fragment-scoped
 * GenresViewModel is obtained, and the five sort labels are loaded into the spinner with an
 * `apply` block, with position 0 selected. The second tab gets GenresClickListener and the spinner
 * gets GenresItemSelectedListener. The genre list is then requested and observed for the view's
 * lifetime. RTL mirroring and a three-column RecyclerView follow, and the grid binds the `adapter`
 * field as it stands at that moment.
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
import com.seldelio.plus.R
import com.seldelio.plus.di.Injectable
import com.seldelio.plus.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresListFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    /**
     * Injected before the view is built; accessing it while uninitialized throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Nullable and initially null; only the value present during onCreateView reaches the
     * RecyclerView.
     */
    @JvmField
    var adapter: GenreAdapter? = null
    /**
     * Re-created on each onCreateView; entry order fixes the spinner indexes 0 to 4.
     */
    lateinit var genreNames: ArrayList<String?>

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]
        genreNames = ArrayList()
        // Labels are resolved with getString, so they follow the current locale's resources each
        // time the view is created.
        genreNames.apply {
            add(getString(R.string.all_genres))
            add(getString(R.string.latest_added))
            add(getString(R.string.by_rating))
            add(getString(R.string.by_year))
            add(getString(R.string.by_views))
        }
        // GenresClickListener receives this fragment and the integer 0.
        binding.secondTab.setOnClickListener(
            GenresClickListener(
                this, 0
            )
        )

        binding.optionalLayout.visibility = View.GONE
        binding.sortSpinner.setItem(genreNames)

        // Position 0 ("all genres") is set before the selection listener is assigned.
        binding.sortSpinner.setSelection(0)

        binding.sortSpinner.onItemSelectedListener = GenresItemSelectedListener(
            this
        )
        // The request comes before the observe call; LiveData still delivers its latest value once
        // the observer becomes active.
        viewModel.getMoviesGenresList()

        // The view lifecycle owner detaches this observer when the view is destroyed, so
        // re-creating the view does not leave two observers.
        viewModel.movieDetailMutableLiveData.observe(
            viewLifecycleOwner, com.paypal.pyplcheckout.ui.feature.home.customviews.g_2(
                this, 1
            )
        )

        // In RTL locales both tabs are mirrored and swap to the RTL-specific background on the
        // first tab.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.firstTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.firstTab.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.secondTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.secondTab.setBackgroundResource(R.drawable.bg_episodes)
        }
        // One local feeds both the layout manager's span count and the decoration, so the two stay
        // in step.
        val numberOfColumns = 3
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), numberOfColumns)
        val spacingInPixels: Int = AppUtils.dpToPx(requireActivity(), 0)
        // Each view creation inflates a new RecyclerView, so this decoration is added once per
        // list.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(numberOfColumns, spacingInPixels))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        return binding.getRoot()
    }
}
