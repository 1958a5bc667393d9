/*
 * Handles a genre choice for series: it hides the genre spinner, shows the results list, writes
 * the genre name to selectedGenre, stores the id as the search query, and then observes the series
 * genre paged list.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners2.ResumeProgressObserver;

import com.seldelio.plus.data.model.genres.Genre;

public final class SerieGenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment host;

    public SerieGenreSelectionListener(GenresFragment host) {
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
        host.viewModel.searchQuery.setValue(String.valueOf(genreId));

        // Each emitted page goes to a ResumeProgressObserver given mode 1, this listener and the
        // chosen genre name.
        host.viewModel.getGenresitemPagedList("serie").observe(host.getViewLifecycleOwner(),
                new ResumeProgressObserver(1, this, x));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
