/*
 * Handles a genre choice in the anime genre spinner: it hides the spinner, shows the results list,
 * writes the genre name to selectedGenre and stores the genre id as the view model's search query.
 * It then observes the anime genre paged list and swaps between results and the no-results view by
 * whether the page is empty.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import com.seldelio.plus.data.model.genres.Genre;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresSpinnerFragment host;

    public GenreSelectionListener(GenresSpinnerFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        host.binding.genresSpinner.setVisibility(View.GONE);
        host.binding.resultsList.setVisibility(View.VISIBLE);

        Genre selectedItem = (Genre) parent.getItemAtPosition(position);
        int genreId = selectedItem.getId();

        String x = selectedItem.getName();
        host.binding.selectedGenre.setText(x);
        // The id is stored as text, so genre 12 becomes "12", and this is set before the paged
        // list is requested.
        host.viewModel.searchQuery.setValue(String.valueOf(genreId));

        host.viewModel.getGenresitemPagedList("anime").observe(host.getViewLifecycleOwner(), data -> {
            // The submitted list must not be null; the empty state depends on it.
            if (data != null) {
                host.adapter.submitList(data);

                // Empty shows no-results and hides the list; non-empty does the reverse, so a
                // later genre with items restores the list.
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
        // Another interface callback
    }
}
