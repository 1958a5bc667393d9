/*
 * Injects StreamingetailsActivity through the static setters of
 * StreamingetailsActivity_MembersInjector, passing each one a value taken from the shared
 * AppComponent's providers.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.streaming.StreamingetailsActivity;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity_MembersInjector;

public final class StreamingDetailsActivityInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public StreamingDetailsActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // The cast throws ClassCastException for any other type, before any provider is asked.
        injectStreamingetailsActivity((StreamingetailsActivity) componentCallbacks);
    }

    /**
     * Providers are asked strictly in statement order. Both application info providers come first,
     * with their values dropped, and then each setter gets its value as soon as it is fetched. The
     * shared preferences editor is fetched between the settingReady and settingsManager setters
     * and is also dropped. If any get or setter throws, the setters that already ran keep their
     * values.
     */
    private void injectStreamingetailsActivity(StreamingetailsActivity instance) {
        component.applicationInfoProvider.get();
        component.applicationInfoProviderSecond.get();
        StreamingetailsActivity_MembersInjector.injectViewModelFactory(instance, component.viewModelMapProvider.get());
        StreamingetailsActivity_MembersInjector.injectSharedPreferences(instance, component.sharedPreferencesProvider.get());
        // The isDevModeProvider value is passed on as returned, with no unboxing here, unlike
        // in CastDetailsActivityInjector.
        StreamingetailsActivity_MembersInjector.injectSettingReady(instance, component.isDevModeProvider.get());
        component.sharedPreferencesEditorProvider.get();
        StreamingetailsActivity_MembersInjector.injectSettingsManager(instance, component.userCacheProvider.get());
        StreamingetailsActivity_MembersInjector.injectMediaRepository(instance, component.apiServiceProvider.get());
        StreamingetailsActivity_MembersInjector.injectAuthManager(instance, component.networkProvider.get());
        StreamingetailsActivity_MembersInjector.injectTokenManager(instance, component.tokenManagerProvider.get());
    }
}
