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
        // Any other type throws ClassCastException here, before any of the nineteen bindings is
        // fetched.
        injectStreamingetailsActivity((StreamingetailsActivity) componentCallbacks);
    }

    /**
     * Every binding goes through StreamingetailsActivity_MembersInjector in statement order, once
     * per injection. If one provider throws, the slots after it stay unset. The settings and auth
     * repositories come from static AppComponent factories that run on every call. They are not
     * read from provider fields.
     */
    private void injectStreamingetailsActivity(StreamingetailsActivity instance) {
        StreamingetailsActivity_MembersInjector.injectCheckVpn(instance, component.vpnCheckProvider.get());
        StreamingetailsActivity_MembersInjector.injectProvideSnifferCheck(instance, component.applicationInfoProvider.get());
        StreamingetailsActivity_MembersInjector.injectProvideRootCheck(instance, component.applicationInfoProviderSecond.get());
        StreamingetailsActivity_MembersInjector.injectViewModelFactory(instance, component.viewModelMapProvider.get());
        StreamingetailsActivity_MembersInjector.injectSharedPreferences(instance, component.sharedPreferencesProvider.get());
        // The settingReadyProvider value is passed on as returned, with no unboxing here, unlike
        // in CastDetailsActivityInjector.
        StreamingetailsActivity_MembersInjector.injectSettingReady(instance, component.settingReadyProvider.get());
        StreamingetailsActivity_MembersInjector.injectSharedPreferencesEditor(instance, component.sharedPreferencesEditorProvider.get());
        StreamingetailsActivity_MembersInjector.injectSettingsManager(instance, component.userCacheProvider.get());
        StreamingetailsActivity_MembersInjector.injectSettingsRepository(instance, AppComponent.newSettingsHelper(component));
        StreamingetailsActivity_MembersInjector.injectAuthRepository(instance, AppComponent.newMediaPagingRepository(component));
        StreamingetailsActivity_MembersInjector.injectMediaRepository(instance, component.apiServiceProvider.get());
        StreamingetailsActivity_MembersInjector.injectCuePoint(instance, component.cuePointProvider.get());
        StreamingetailsActivity_MembersInjector.injectCuepointUrl(instance, component.cuepointUrlProvider.get());
        StreamingetailsActivity_MembersInjector.injectAuthManager(instance, component.networkProvider.get());
        StreamingetailsActivity_MembersInjector.injectCuePointY(instance, component.cuePointYProvider.get());
        StreamingetailsActivity_MembersInjector.injectCuePointN(instance, component.cuePointNProvider.get());
        StreamingetailsActivity_MembersInjector.injectCuePointW(instance, component.cuePointWProvider.get());
        StreamingetailsActivity_MembersInjector.injectCuePointZ(instance, component.cuePointZProvider.get());
        StreamingetailsActivity_MembersInjector.injectTokenManager(instance, component.sessionTokenStoreProvider.get());
    }
}
