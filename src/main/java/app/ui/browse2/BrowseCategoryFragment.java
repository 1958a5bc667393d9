package app.ui.browse2;

import androidx.fragment.app.Fragment;
import app.viewmodel.ViewModelMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.seldelio.plus.di.Injectable;
import javax.inject.Inject;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.ConfigStore;

/**
 * A screen the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class BrowseCategoryFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelMap viewModelMap;

    @Inject
    public MediaRepository apiService;

    @Inject
    public MediaPagingRepository sessionManager;

    @Inject
    public FirebaseRemoteConfig remoteConfig;

    @Inject
    public ConfigStore userCache;
}
