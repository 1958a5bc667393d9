package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;

import app.binding.LayoutGenresBinding;
import app.listeners.GenreAdapter;

import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.ui.viewmodels.GenresViewModel;

/**
 * Movies counterpart of GenreSelectionListener, for the genre spinner of the movies genre screens
 * (GenresFilterFragment, GenresListFragment): the picked genre's movies are paged into the grid.
 */
public final class MovieGenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LayoutGenresBinding binding;
    public final GenresViewModel viewModel;
    public final GenreAdapter adapter;
    public final LifecycleOwner owner;

    public MovieGenreSelectionListener(LayoutGenresBinding binding, GenresViewModel viewModel,
                                       GenreAdapter adapter, LifecycleOwner owner) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        binding.genresSpinner.setVisibility(View.GONE);
        binding.resultsList.setVisibility(View.VISIBLE);

        Genre selectedItem = (Genre) parent.getItemAtPosition(position);
        binding.selectedGenre.setText(selectedItem.getName());
        // The genre id is set on searchQuery as text before the movies list is requested.
        viewModel.searchQuery.setValue(String.valueOf(selectedItem.getId()));

        viewModel.getGenresitemPagedList("movie").observe(owner, data -> {
            // An empty list shows the no-results view in place of the results.
            if (data != null) {
                adapter.submitList(data);
                if (data.isEmpty()) {
                    binding.noResults.setVisibility(View.VISIBLE);
                    binding.resultsList.setVisibility(View.GONE);
                } else {
                    binding.noResults.setVisibility(View.GONE);
                    binding.resultsList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
