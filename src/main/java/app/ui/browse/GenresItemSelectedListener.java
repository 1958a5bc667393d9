package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.ui.LiveDataObserver2;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.viewmodels.GenresViewModel;

/**
 * The genres list screen's sort spinner: positions 0 to 4 show all titles, the latest added, by
 * rating, by year and by views (the movies' lists of GenresViewModel), each submitted to the grid
 * by LiveDataObserver2 mode 2. Positions above 4 change nothing.
 */
public final class GenresItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresListFragment fragment;

    public GenresItemSelectedListener(GenresListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresViewModel viewModel = fragment.viewModel;
        LiveData<PagedList<Media>> list;
        switch (position) {
            case 0:
                list = viewModel.moviePagedList;
                break;
            case 1:
                list = viewModel.movieLatestPagedList;
                break;
            case 2:
                list = viewModel.movieRatingPagedList;
                break;
            case 3:
                list = viewModel.movieYearPagedList;
                break;
            case 4:
                list = viewModel.movieViewsgPagedList;
                break;
            default:
                return;
        }
        fragment.binding.selectedFilter.setText(fragment.genreNames.get(position));
        // Only the chosen list feeds the grid: the earlier choice's observer goes first.
        viewModel.moviePagedList.removeObservers(fragment.getViewLifecycleOwner());
        viewModel.movieLatestPagedList.removeObservers(fragment.getViewLifecycleOwner());
        viewModel.movieRatingPagedList.removeObservers(fragment.getViewLifecycleOwner());
        viewModel.movieYearPagedList.removeObservers(fragment.getViewLifecycleOwner());
        viewModel.movieViewsgPagedList.removeObservers(fragment.getViewLifecycleOwner());
        list.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver2(this, 2));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
