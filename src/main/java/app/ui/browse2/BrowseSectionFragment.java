package app.ui.browse2;

import androidx.fragment.app.Fragment;
import app.viewmodel.ViewModelMap;
import com.seldelio.plus.di.Injectable;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel;
import javax.inject.Inject;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import od.TokenStore;

/**
 * A screen the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class BrowseSectionFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelMap viewModelMap;

    @Inject
    public MediaPagingRepository sessionManager;

    @Inject
    public MediaRepository apiService;

    @Inject
    public ConfigStore settings;

    @Inject
    public TokenStore tokenManager;

    @Inject
    public MoviesListViewModel viewModel;
}
