package media.viewmodel;

import app.network3.ApiService;
import od.ConfigStore;

/**
 * The settings screen's helper as the component builds it (AppComponent.newSettingsHelper): the
 * API services and the stored settings, set one by one after construction.
 */
public final class SettingsHelper {

    public ApiService api;

    public ConfigStore userSession;

    public ApiService clockApi;

    public ApiService preferencesApi;
}
