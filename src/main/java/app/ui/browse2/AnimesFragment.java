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

import media.viewmodel.MediaSearchRepository;

/**
 * The anime tab of My List (BrowseFragment): the animes of the list kept on the device, drawn
 * again whenever it changes (AnimesListObserver).
 */
public class AnimesFragment extends Fragment implements Injectable {

    @Inject
    public MediaSearchRepository repository;

    public FragmentListBinding binding;
    public AnimesAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        adapter = new AnimesAdapter(repository);
        // Three titles a row, as the other tabs.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        repository.network.getAnimes().observe(getViewLifecycleOwner(), new AnimesListObserver(this, adapter));
        return binding.getRoot();
    }
}
