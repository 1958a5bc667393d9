/*
 * The movies genres screen's sort spinner: a position from 0 to 4 clears the observers of all five
 * sort lists on the view's lifecycle, then labels the filter with genreNames at that position. It
 * then observes the matching GenresViewModel list and submits each page to the grid adapter. A
 * position above 4 removes nothing and sets no label. A null page shows the no-results view, and
 * these observers never hide it again.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

/**
 * Movies counterpart of SerieFilterSelectionListener (GenresFilterFragment's sort spinner):
 * positions 0 to 4 show all movies, the latest added, by rating, by year and by views.
 */
public final class NetworksItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * The screen whose binding, viewModel, adapter and genreNames this listener reads; genreNames
     * needs at least position + 1 entries, or get throws.
     */
    public final GenresFilterFragment host;

    public NetworksItemSelectedListener(GenresFilterFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String x;
        // The guard stops a position above 4 from dropping the current list's observer, so the
        // grid keeps showing the previous choice.
        if (position <= 4) {
            removeSortObservers();
        }
        // Example: position 2 removes all five observers, sets the label to genreNames.get(2),
        // then observes movieRatingPagedList alone.
        switch (position) {
            case 0:
                x = (String) host.genreNames.get(0);
                host.binding.selectedFilter.setText(x);

                // Observers from earlier selections were removed above, so only this one stays
                // registered.
                host.viewModel.moviePagedList.observe(host.getViewLifecycleOwner(),
                        data -> {
                            // The page goes to the adapter before the null check, so a null first
                            // empties the grid and then shows no-results.
                            host.adapter.submitList(data);

                            if (data == null) {
                                host.binding.noResults.setVisibility(View.VISIBLE);
                            }
                        });

                break;
            case 1:
                x = (String) host.genreNames.get(1);
                host.binding.selectedFilter.setText(x);
                host.viewModel.movieLatestPagedList.observe(host.getViewLifecycleOwner(),
                        data -> {
                            host.adapter.submitList(data);

                            if (data == null) {
                                host.binding.noResults.setVisibility(View.VISIBLE);
                            }
                        });
                break;
            case 2:
                x = (String) host.genreNames.get(2);
                host.binding.selectedFilter.setText(x);
                host.viewModel.movieRatingPagedList.observe(host.getViewLifecycleOwner(),
                        data -> {
                            host.adapter.submitList(data);

                            if (data == null) {
                                host.binding.noResults.setVisibility(View.VISIBLE);
                            }
                        });

                break;
            case 3:
                x = (String) host.genreNames.get(3);
                host.binding.selectedFilter.setText(x);
                host.viewModel.movieYearPagedList.observe(host.getViewLifecycleOwner(),
                        data -> {
                            host.adapter.submitList(data);

                            if (data == null) {
                                host.binding.noResults.setVisibility(View.VISIBLE);
                            }
                        });

                break;

            case 4:
                x = (String) host.genreNames.get(4);
                host.binding.selectedFilter.setText(x);
                // movieViewsgPagedList is the views-sorted list, named as it stands in
                // GenresViewModel.
                host.viewModel.movieViewsgPagedList.observe(host.getViewLifecycleOwner(),
                        data -> {
                            host.adapter.submitList(data);

                            if (data == null) {
                                host.binding.noResults.setVisibility(View.VISIBLE);
                            }
                        });
                break;

        }
    }

    /**
     * removeObservers acts only on observers tied to this view's lifecycle owner, which is the
     * owner every lambda here registers with.
     */
    private void removeSortObservers() {
        host.viewModel.moviePagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.movieLatestPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.movieRatingPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.movieYearPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.movieViewsgPagedList.removeObservers(host.getViewLifecycleOwner());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
