package app.support;

import androidx.fragment.app.Fragment;
import app.ui.ItemViewModel;
import app.viewmodel.ViewModelMap;
import com.seldelio.plus.di.Injectable;
import javax.inject.Inject;
import od.ConfigStore;

/**
 * A screen the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class SupportFragment extends Fragment implements Injectable {

    @Inject
    public ItemViewModel key;

    @Inject
    public ConfigStore userCache;

    @Inject
    public ViewModelMap viewModelMap;
}
