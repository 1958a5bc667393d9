package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.streaming.StreamingFragment;

public final class StreamingFragmentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public StreamingFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // An argument that is not a StreamingFragment throws ClassCastException before any
        // provider is asked.
        injectStreamingFragment((StreamingFragment) componentCallbacks);
    }

    private void injectStreamingFragment(StreamingFragment instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        instance.settingsManager = component.userCacheProvider.get();
        instance.preferences = component.sharedPreferencesProvider.get();
        // The auth repository slot gets the result of AppComponent.createSettingsHelper, a static
        // factory that runs on every injection, not a provider field.
        instance.mediaRepository = component.apiServiceProvider.get();
        instance.authManager = component.networkProvider.get();
        instance.tokenManager = component.sessionTokenStoreProvider.get();
    }
}
