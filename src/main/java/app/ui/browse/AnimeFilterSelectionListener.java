/*
 * Switches the anime results of GenresSpinnerFragment when the filter spinner changes. Each
 * handled position writes the matching genreNames label to selectedFilter and detaches every
 * observer the host's view lifecycle owner has on the five anime paged lists. It then observes
 * just the chosen list, whose emissions go to host.adapter. Positions 0, 2, 3 and 4 also show the
 * no-results view when a null list arrives, while position 1 delegates to ListSubmitObserver.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

public final class AnimeFilterSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * The fragment whose view model, binding, adapter and genreNames every callback reads; its
     * view must exist, since getViewLifecycleOwner is called on each selection.
     */
    public final GenresSpinnerFragment host;

    public AnimeFilterSelectionListener(GenresSpinnerFragment host) {
        this.host = host;
    }

    /**
     * Removes only observers tied to the current view lifecycle owner, across all five lists, so
     * the list chosen next is the single one feeding the adapter; skipping it would let an earlier
     * list keep submitting and replace the shown results.
     */
    private void detachListObservers() {
        host.viewModel.animePagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.animeLatestPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.animeRatingPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.animeYearPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.animeViewsgPagedList.removeObservers(host.getViewLifecycleOwner());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String x;
        // Position picks the list: 0 plain, 1 latest, 2 rating, 3 year, 4 views, with the label
        // taken from genreNames at the same index; any other position changes nothing.
        switch (position) {
            case 0:
                x = (String) host.genreNames.get(0);
                host.binding.selectedFilter.setText(x);
                // Observers registered by earlier selections are detached before a new one
                // is attached.
                detachListObservers();
                host.viewModel.animePagedList.observe(host.getViewLifecycleOwner(),
                        data -> {
                            host.adapter.submitList(data);

                            // submitList(null) has already cleared the adapter; only then is the
                            // no-results view made visible.
                            if (data == null) {
                                host.binding.noResults.setVisibility(View.VISIBLE);
                            }
                        });

                break;
            case 1:
                x = (String) host.genreNames.get(1);
                host.binding.selectedFilter.setText(x);
                detachListObservers();
                // The latest list goes through ListSubmitObserver, which only submits the list, so
                // a null here clears the adapter without showing the no-results view.
                host.viewModel.animeLatestPagedList.observe(host.getViewLifecycleOwner(),
                        new ListSubmitObserver(this));


                break;
            case 2:
                x = (String) host.genreNames.get(2);
                host.binding.selectedFilter.setText(x);
                detachListObservers();
                host.viewModel.animeRatingPagedList.observe(host.getViewLifecycleOwner(),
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
                detachListObservers();
                host.viewModel.animeYearPagedList.observe(host.getViewLifecycleOwner(),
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
                detachListObservers();
                host.viewModel.animeViewsgPagedList.observe(host.getViewLifecycleOwner(),
                        data -> {
                            host.adapter.submitList(data);

                            if (data == null) {
                                host.binding.noResults.setVisibility(View.VISIBLE);
                            }
                        });
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
