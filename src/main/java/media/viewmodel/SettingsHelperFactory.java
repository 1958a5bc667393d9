/*
 * Resolves its providers in a fixed sequence and copies the results into a SettingsHelper, so each
 * get() builds a new helper.
 */
package media.viewmodel;

import app.network3.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import od.ConfigStore;
import managers.AnalyticsManager;

/**
 * Builds a SettingsHelper on every get(), in the order of AppComponent.newSettingsHelper.
 */
public final class SettingsHelperFactory implements Factory<SettingsHelper> {

    public final Provider<ApiService> api;
    public final Provider<ApiService> api2;
    public final Provider<ConfigStore> userSession;
    public final Provider<AnalyticsManager> analytics;
    public final Provider<ApiService> clockApi;
    public final Provider<ApiService> preferencesApi;

    public SettingsHelperFactory(Provider<ApiService> api, Provider<ApiService> api2, Provider<ConfigStore> userSession,
            Provider<AnalyticsManager> analytics, Provider<ApiService> clockApi, Provider<ApiService> preferencesApi) {
        this.api = api;
        this.api2 = api2;
        this.userSession = userSession;
        this.analytics = analytics;
        this.clockApi = clockApi;
        this.preferencesApi = preferencesApi;
    }

    @Override
    public SettingsHelper get() {
        ApiService first = api.get();
        SettingsHelper helper = new SettingsHelper();
        helper.api = first;
        // This is assigned after api's service, so the helper keeps api2's service; api is still
        // resolved first, which keeps the call order.
        helper.api = api2.get();
        helper.userSession = userSession.get();
        // Resolved but not used.
        analytics.get();
        // clockApi and preferencesApi fill the fields of the same names, after the analytics
        // lookup.
        helper.clockApi = clockApi.get();
        helper.preferencesApi = preferencesApi.get();
        return helper;
    }
}
