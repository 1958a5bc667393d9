/*
 * Shows the library's languages in a four-column grid. onCreateView inflates the layout and
 * attaches the adapter. It then requests the languages for the configured publicText on the io
 * scheduler and hands the result on the main thread to LanguagesSubscriber, which fills that same
 * adapter.
 */
package app.ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.LayoutLanguagesBinding;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.ui.networks.NetworkListAdapter;

import com.seldelio.plus.R;
import com.seldelio.plus.di.Injectable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

import media.viewmodel.MediaRepository;

public class LanguagesFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Not assigned in this class; it must be set before onCreateView, which reads api and mediaApi
     * from it.
     */
    public MediaRepository viewModel;
    /**
     * Also supplied from outside and attached as is; LanguagesSubscriber later writes its networks
     * and context in place.
     */
    public NetworkListAdapter adapter;


    public LayoutLanguagesBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.layout_languages, container, false,
                        null);

        // The grid's own size does not depend on its items, letting RecyclerView skip resizing
        // itself when items change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));


        binding.recyclerView.setAdapter(adapter);


        String language = viewModel.api.loadConfig().publicText;

        // Load the languages of the library
        viewModel.mediaApi.getLanguagesLibrary(language)
                .subscribeOn(
                        Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new LanguagesSubscriber(this));


        return binding.getRoot();
    }


}
