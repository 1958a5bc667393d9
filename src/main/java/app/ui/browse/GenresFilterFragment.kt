/*
 * Builds the genres browse screen: it inflates the shared genres layout, gets a GenresViewModel
 * from the injected factory and fills the sort spinner with five fixed labels. Before the spinner
 * listener and the view-lifecycle observer are attached, the first label is selected and the genre
 * list is requested. The tabs are mirrored for right-to-left locales. The grid has three columns
 * and shows whatever `adapter` holds when the view is created.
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
import app.home.FragmentClickListener
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration
import com.seldelio.plus.R
import com.seldelio.plus.di.Injectable
import com.seldelio.plus.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresFilterFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    /**
     * Filled by injection; as a lateinit, reading it in onCreateView before injection has run
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    /**
     * Exposed to Java as a plain field with no getter or setter; it starts null.
     */
    @JvmField
    var adapter: GenreAdapter? = null

    /**
     * Rebuilt on every view creation, so spinner positions follow the order below: 0 all genres, 1
     * latest added, 2 rating, 3 year, 4 views.
     */
    lateinit var genreNames: ArrayList<String?>

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_genres, container, false, null
        )
        // Scoped to this fragment rather than its view, so the same view model survives the view
        // being destroyed and re-created.
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]

        genreNames = ArrayList()
        genreNames.add(getString(R.string.all_genres))
        genreNames.add(getString(R.string.latest_added))
        genreNames.add(getString(R.string.by_rating))
        genreNames.add(getString(R.string.by_year))
        genreNames.add(getString(R.string.by_views))
        binding.secondTab.setOnClickListener(FragmentClickListener(this, 1))
        binding.optionalLayout.visibility = View.GONE
        binding.sortSpinner.setItem(genreNames)
        // The first entry is selected before the listener is assigned on the next line.
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.onItemSelectedListener = NetworksItemSelectedListener(this)
        // LiveData hands its latest value to an observer when it becomes active, so a result that
        // arrives before the observe call is still delivered.
        viewModel.getMoviesGenresList()
        // Bound to the view lifecycle, so the observer is dropped with the view and is not added
        // twice when the view is re-created.
        viewModel.movieDetailMutableLiveData.observe(viewLifecycleOwner, NetworkLibObserver(this, 0))

        // In right-to-left locales the first tab takes the RTL background and the second keeps the
        // normal one.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.firstTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.firstTab.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.secondTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.secondTab.setBackgroundResource(R.drawable.bg_episodes)
        }
        // Kept in one local so the layout manager and the spacing decoration get the same column
        // count.
        val numberOfColumns = 3
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), numberOfColumns)
        val spacingInPixels: Int = AppUtils.dpToPx(requireActivity(), 0)
        // Adding a decoration here does not stack across re-creations, because each call inflates
        // a fresh RecyclerView.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(numberOfColumns, spacingInPixels))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Binds the field's current value. A later assignment to `adapter` does not reach the
        // RecyclerView, and a null leaves the grid without an adapter.
        binding.recyclerView.adapter = adapter
        return binding.getRoot()
    }
}
