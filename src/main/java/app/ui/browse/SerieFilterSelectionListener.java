/*
 * Switches the series results of GenresFragment when the filter spinner changes. For positions 0
 * to 4 it writes the genreNames entry at that index to selectedFilter and drops every observer the
 * view lifecycle owner holds on the five series paged lists. It then observes only the chosen
 * list, passing each emission to host.adapter and showing the no-results view when the emission is
 * null. Any other position changes nothing.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

public final class SerieFilterSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * The fragment whose binding, adapter, view model and genreNames each selection uses;
     * getViewLifecycleOwner is read on every call, so the fragment's view must exist.
     */
    public final GenresFragment host;

    public SerieFilterSelectionListener(GenresFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String x;
        // Positions map to lists in order: 0 plain, 1 latest, 2 rating, 3 year, 4 views; for
        // example position 2 shows genreNames entry 2 and observes serieRatingPagedList.
        switch (position) {
            case 0:
                x = (String) host.genreNames.get(0);
                host.binding.selectedFilter.setText(x);

                // Observers from earlier selections are removed before this one is registered.
                clearObservers();
                host.viewModel.seriePagedList.observe(host.getViewLifecycleOwner(),
                        data -> {
                            host.adapter.submitList(data);

                            // A null list is still submitted first, which empties the adapter, and
                            // only then is the no-results view shown.
                            if (data == null) {
                                host.binding.noResults.setVisibility(View.VISIBLE);
                            }
                        });

                break;
            case 1:
                x = (String) host.genreNames.get(1);
                host.binding.selectedFilter.setText(x);
                clearObservers();
                host.viewModel.serieLatestPagedList.observe(host.getViewLifecycleOwner(),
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
                clearObservers();
                host.viewModel.serieRatingPagedList.observe(host.getViewLifecycleOwner(),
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
                clearObservers();
                host.viewModel.serieYearPagedList.observe(host.getViewLifecycleOwner(),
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
                clearObservers();
                host.viewModel.serieViewsgPagedList.observe(host.getViewLifecycleOwner(),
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
     * Clears observers from all five lists, not only the previous one, so the chosen list becomes
     * the only one feeding the adapter; without it an older list could keep submitting and
     * overwrite the results.
     */
    private void clearObservers() {
        host.viewModel.seriePagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.serieLatestPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.serieRatingPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.serieYearPagedList.removeObservers(host.getViewLifecycleOwner());
        host.viewModel.serieViewsgPagedList.removeObservers(host.getViewLifecycleOwner());
    }

    /**
     * No selection keeps the last observed list and its observer in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
