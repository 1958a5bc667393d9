package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.base.BaseActivity_MembersInjector;

/**
 * Fills a BaseActivity's fields from the shared AppComponent. It keeps no per-activity state, so
 * one instance can serve any number of activities.
 */
public final class BaseActivityInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public BaseActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // Any argument that is not a BaseActivity fails here with ClassCastException, before any
        // binding is fetched.
        injectBaseActivity((BaseActivity) componentCallbacks);
    }

    /**
     * Each provider is asked once per call, in statement order. The auth repository comes from
     * AppComponent.createSessionManager, which runs on every call instead of being read from a
     * provider field.
     */
    private void injectBaseActivity(BaseActivity instance) {
        BaseActivity_MembersInjector.injectMenuHandler(instance, component.cacheProvider.get());
        BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, component.networkChangeReceiverProvider.get());
        BaseActivity_MembersInjector.injectProvideSnifferCheck(instance, component.applicationInfoProvider.get());
        BaseActivity_MembersInjector.injectProvideRootCheck(instance, component.applicationInfoProviderSecond.get());
        BaseActivity_MembersInjector.injectCheckVpn(instance, component.vpnCheckProvider.get());
        BaseActivity_MembersInjector.injectRepository(instance, component.apiServiceProvider.get());
        BaseActivity_MembersInjector.injectTokenManager(instance, component.tokenManagerProvider.get());
        BaseActivity_MembersInjector.injectAuthRepository(instance, AppComponent.createSessionManager(component));
        BaseActivity_MembersInjector.injectSettingReady(instance, component.settingReadyProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, component.networkProvider.get());
        BaseActivity_MembersInjector.injectSettingsManager(instance, component.userCacheProvider.get());
        BaseActivity_MembersInjector.injectAdsManager(instance, component.analyticsProvider.get());
        BaseActivity_MembersInjector.injectStatusManager(instance, component.signalProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, component.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectEditor(instance, component.sharedPreferencesEditorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, component.viewModelMapProvider.get());
    }
}
