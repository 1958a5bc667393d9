package app.ui.browse;

import androidx.fragment.app.Fragment;
import com.seldelio.plus.di.Injectable;
import javax.inject.Inject;
import od.ConfigStore;

/**
 * A screen the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class MainFragment extends Fragment implements Injectable {

    @Inject
    public ConfigStore settingsManager;
}
