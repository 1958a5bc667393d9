package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import com.seldelio.plus.data.model.genres.Genre;

/**
 * Movies counterpart of GenreSelectionListener (GenresFilterFragment's genre spinner): the picked
 * genre's movies are paged into the grid.
 */
public final class MovieGenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFilterFragment host;

    public MovieGenreSelectionListener(GenresFilterFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        host.binding.genresSpinner.setVisibility(View.GONE);
        host.binding.resultsList.setVisibility(View.VISIBLE);

        Genre selectedItem = (Genre) parent.getItemAtPosition(position);
        String name = selectedItem.getName();
        host.binding.selectedGenre.setText(name);
        // The genre id is set on searchQuery as text before the movies list is requested.
        host.viewModel.searchQuery.setValue(String.valueOf(selectedItem.getId()));

        host.viewModel.getGenresitemPagedList("movie").observe(host.getViewLifecycleOwner(), data -> {
            // An empty list shows the no-results view in place of the results.
            if (data != null) {
                host.adapter.submitList(data);
                if (data.isEmpty()) {
                    host.binding.noResults.setVisibility(View.VISIBLE);
                    host.binding.resultsList.setVisibility(View.GONE);
                } else {
                    host.binding.noResults.setVisibility(View.GONE);
                    host.binding.resultsList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
