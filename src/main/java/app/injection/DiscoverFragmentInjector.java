package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.search.DiscoverFragment;
import com.seldelio.plus.ui.search.DiscoverFragment_MembersInjector;

public final class DiscoverFragmentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public DiscoverFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectDiscoverFragment((DiscoverFragment) componentCallbacks);
    }

    /**
     * Nine bindings go through DiscoverFragment_MembersInjector in statement order, each provider
     * asked once per injection. If any provider or inject call throws, the later slots stay unset,
     * such as viewModelFactory and byGenreAdapter.
     */
    private void injectDiscoverFragment(DiscoverFragment instance) {
        DiscoverFragment_MembersInjector.injectLoadingStateController(instance, component.settingsProvider.get());
        DiscoverFragment_MembersInjector.injectTokenManager(instance, component.tokenManagerProvider.get());
        DiscoverFragment_MembersInjector.injectPreferences(instance, component.sharedPreferencesProvider.get());
        DiscoverFragment_MembersInjector.injectAuthManager(instance, component.networkProvider.get());
        DiscoverFragment_MembersInjector.injectSettingsManager(instance, component.userCacheProvider.get());
        DiscoverFragment_MembersInjector.injectMediaRepository(instance, component.apiServiceProvider.get());
        DiscoverFragment_MembersInjector.injectAnimeRepository(instance, component.animeHelperProvider.get());
        DiscoverFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelMapProvider.get());
        DiscoverFragment_MembersInjector.injectByGenreAdapter(instance, component.byGenreAdapterProvider.get());
    }
}
