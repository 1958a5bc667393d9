/*
 * Builds a genres grid screen from the shared genres layout and a fragment-scoped GenresViewModel.
 * It fills the sort spinner with five labels, selects the first and attaches
 * AnimeFilterSelectionListener. Both tabs get click listeners. The genre list is requested and
 * then observed through GenresObserver on the view lifecycle. RTL locales mirror the tabs. The
 * three-column RecyclerView keeps its default item animator and takes the `adapter` field as it
 * stands.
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
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutGenresBinding
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration
import app.ui.MultiActionClickListener2
import com.seldelio.plus.R
import com.seldelio.plus.di.Injectable
import com.seldelio.plus.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresSpinnerFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    /**
     * Lateinit and injected; onCreateView depends on it already being set.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    /**
     * Java-visible nullable field, null until assigned elsewhere.
     */
    @JvmField
    var adapter: GenreAdapter? = null
    /**
     * Position in this list is the spinner index: 0 all genres through 4 by views.
     */
    lateinit var genreNames: ArrayList<String?>

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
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

        // The second tab gets MultiActionClickListener2 with this fragment and the integer 3.
        binding.secondTab.setOnClickListener(
            MultiActionClickListener2(this, 3)
        )

        binding.optionalLayout.visibility = View.GONE

        binding.sortSpinner.setItem(genreNames)

        // Selecting index 0 happens before the listener is attached on the next statement.
        binding.sortSpinner.setSelection(0)

        binding.sortSpinner.onItemSelectedListener = AnimeFilterSelectionListener(this)
        binding.firstTab.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, 1)
        )
        viewModel.getMoviesGenresList()
        // GenresObserver receives this fragment. Binding it to viewLifecycleOwner ends observation
        // when the view goes away.
        viewModel.movieDetailMutableLiveData.observe(viewLifecycleOwner, GenresObserver(this))

        // Only right-to-left locales change tab direction and backgrounds.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.firstTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.firstTab.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.secondTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.secondTab.setBackgroundResource(R.drawable.bg_episodes)
        }
        val numberOfColumns = 3
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), numberOfColumns)
        // The spacing is 0 dp, which is converted to pixels for the decoration.
        val spacingInPixels: Int = AppUtils.dpToPx(requireActivity(), 0)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(numberOfColumns, spacingInPixels))
        // No item animator is set here; RecyclerView falls back to its own DefaultItemAnimator.
        // This binds the current `adapter` value, possibly null.
        binding.recyclerView.adapter = adapter
        return binding.getRoot()
    }
}
