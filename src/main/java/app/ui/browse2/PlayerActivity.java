package app.ui.browse2;

import androidx.fragment.app.Fragment;
import app.viewmodel.ViewModelMap;
import com.seldelio.plus.di.Injectable;
import javax.inject.Inject;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import od.TokenStore;

/**
 * A screen the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class PlayerActivity extends Fragment implements Injectable {

    @Inject
    public ViewModelMap viewModelFactory;

    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public ConfigStore settingsRepository;

    @Inject
    public MediaPagingRepository authRepository;

    @Inject
    public TokenStore tokenManager;
}
