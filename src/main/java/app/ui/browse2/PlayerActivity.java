package app.ui.browse2;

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

import app.binding.FragmentListBinding;

import com.seldelio.plus.R;
import com.seldelio.plus.di.Injectable;
import com.seldelio.plus.ui.streaming.StreamingPagedAdapter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import od.TokenStore;

/**
 * The live channels tab of My List (BrowseFragment, shown when the player tab is enabled): once the
 * signed-in user is known (StreamingUserInfoObserver), the channels the user added are listed page
 * by page.
 */
public class PlayerActivity extends Fragment implements Injectable {

    @Inject
    public MediaPagingRepository viewModel;
    /** Set by the component with the paging repository; the tab reads only viewModel. */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public ConfigStore settingsRepository;
    @Inject
    public TokenStore tokenManager;

    public FragmentListBinding binding;
    public StreamingPagedAdapter streamingAdapter;
    /** The list's adapter over the streams kept on the device (app.home.SubscriptionObserver 1). */
    public StreamAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        streamingAdapter = new StreamingPagedAdapter();
        // Three channels a row, as the other tabs.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The list is the signed-in user's, so it is asked for once GET user answers.
        viewModel.database.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StreamingUserInfoObserver(this));
        return binding.getRoot();
    }
}
