package app.ui.actions;

import androidx.fragment.app.Fragment;
import com.seldelio.plus.di.Injectable;
import com.seldelio.plus.ui.receiver.NetworkChangeReceiver;
import javax.inject.Inject;
import media.viewmodel.MediaRepository;
import od.ConfigStore;

/**
 * A screen the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class ActionThreeFragment extends Fragment implements Injectable {

    @Inject
    public MediaRepository apiService;

    @Inject
    public NetworkChangeReceiver networkReceiver;

    @Inject
    public ConfigStore settings;
}
