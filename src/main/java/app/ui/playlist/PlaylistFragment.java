package app.ui.playlist;

import androidx.fragment.app.Fragment;
import app.loading.MediaLoadingViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.seldelio.plus.di.Injectable;
import javax.inject.Inject;
import od.AuthManager;
import od.ConfigStore;

/**
 * A screen the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class PlaylistFragment extends Fragment implements Injectable {

    @Inject
    public ConfigStore userCache;

    @Inject
    public FirebaseRemoteConfig remoteConfig;

    @Inject
    public AuthManager network;

    @Inject
    public MediaLoadingViewModel cache;
}
