package app.ui.listeners2;

import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import app.viewmodel.ViewModelMap;
import com.seldelio.plus.di.Injectable;
import javax.inject.Inject;
import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;

/**
 * A screen the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class ListenersFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelMap viewModelFactory;

    @Inject
    public TokenStore appSettings;

    @Inject
    public MediaRepository repository;

    @Inject
    public SharedPreferences prefs;

    @Inject
    public AuthManager adPolicy;

    @Inject
    public ConfigStore settingsProvider;

    @Inject
    public DeviceManager navigator;
}
