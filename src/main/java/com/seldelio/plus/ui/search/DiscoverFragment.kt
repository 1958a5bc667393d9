/*
 * Runs the search tab. onCreateView inflates the search_bar layout and gets a SearchViewModel from
 * the injected factory. It sets the injected adapter on a three-column grid. Pressing the
 * keyboard's search action shows the progress bar and passes the typed text to viewModel.search.
 * Each list the searchResults LiveData emits hides the bar and replaces the grid's contents. The
 * injector must set viewModelFactory and byGenreAdapter before onCreateView runs, or reading these
 * lateinit properties throws.
 */
package com.seldelio.plus.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SearchBarBinding
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration
import app.listeners.GenreAdapter
import com.seldelio.plus.R
import com.seldelio.plus.di.Injectable
import com.seldelio.plus.ui.viewmodels.SearchViewModel
import javax.inject.Inject

/**
 * The search screen of the main screen: the typed query is sent when the keyboard's search action
 * is pressed, and the matching titles fill the grid.
 */
class DiscoverFragment : Fragment(), Injectable {

    lateinit var binding: SearchBarBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The paged title grid, handed in by the injector.
    @Inject
    lateinit var byGenreAdapter: GenreAdapter

    lateinit var viewModel: SearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_bar, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]

        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        // The spacing is 0 dp, so the three columns sit with no gap between cells.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)))
        binding.recyclerView.adapter = byGenreAdapter
        // The bar stays hidden until the first search is sent.
        binding.progressBar.visibility = View.GONE

        // Returning true consumes only the search action; returning false lets other editor
        // actions keep their default handling.
        binding.searchInput.setOnEditorActionListener { input, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.progressBar.visibility = View.VISIBLE
                viewModel.search(input.text.toString())
                true
            } else {
                false
            }
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // does not keep the old observer. An empty result list also hides the bar and clears the
        // grid.
        viewModel.searchResults.observe(viewLifecycleOwner) { results ->
            binding.progressBar.visibility = View.GONE
            byGenreAdapter.submitList(results)
        }
        return binding.root
    }
}
