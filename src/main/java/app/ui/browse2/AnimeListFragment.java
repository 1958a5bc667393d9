package app.ui.browse2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.FragmentListBinding;

import com.seldelio.plus.R;
import com.seldelio.plus.di.Injectable;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaPagingRepository;

/**
 * The animes tab of My List (BrowseFragment, shown when animes are enabled): once the signed-in
 * user is known (UserInfoObserver), the animes the user added are listed page by page.
 */
public class AnimeListFragment extends Fragment implements Injectable, Refreshable {

    @Inject
    public MediaPagingRepository viewModel;

    public FragmentListBinding binding;
    public HistoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        adapter = new HistoryAdapter(requireContext(), viewModel, this);
        // Two titles a row: HistoryAdapter animates its rows as a two-column grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The list is the signed-in user's, so it is asked for once GET user answers.
        viewModel.database.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoObserver(this));
        return binding.getRoot();
    }

    /** A title was taken off the list (DispatchRunnable 4): the list is asked for again. */
    @Override
    public void refresh() {
        viewModel.query.setValue(viewModel.query.getValue());
    }
}
