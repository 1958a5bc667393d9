/*
 * Injects StreamingFragment with six values, each passed to a static setter of
 * StreamingFragment_MembersInjector and taken from the shared AppComponent's providers.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.streaming.StreamingFragment;
import com.seldelio.plus.ui.streaming.StreamingFragment_MembersInjector;

public final class StreamingFragmentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public StreamingFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // Anything but a StreamingFragment throws ClassCastException before any provider is asked.
        injectStreamingFragment((StreamingFragment) componentCallbacks);
    }

    /**
     * Each provider is asked once per injection, right before its setter, in statement order;
     * unlike StreamingDetailsActivityInjector, no binding here is fetched and then dropped. If one
     * get throws, the setters above it have already run.
     */
    private void injectStreamingFragment(StreamingFragment instance) {
        StreamingFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelMapProvider.get());
        StreamingFragment_MembersInjector.injectSettingsManager(instance, component.userCacheProvider.get());
        StreamingFragment_MembersInjector.injectPreferences(instance, component.sharedPreferencesProvider.get());
        StreamingFragment_MembersInjector.injectMediaRepository(instance, component.apiServiceProvider.get());
        StreamingFragment_MembersInjector.injectAuthManager(instance, component.networkProvider.get());
        StreamingFragment_MembersInjector.injectTokenManager(instance, component.tokenManagerProvider.get());
    }
}
