package media.viewmodel;

import app.network3.ApiService;
import od.ConfigStore;

/**
 * The settings presenter the component hands to the splash and settings screens
 * (AppComponent.newSettingsHelper sets its fields one by one): the app's ApiService, through which
 * the start-up parameters, the server settings and the VAST ad are requested, and the store that
 * keeps the settings on the device.
 */
public final class SettingsHelper {
    public ApiService api;

    /** The stored settings; their publicText is the {code} of the settings request. */
    public ConfigStore userSession;

    public ApiService clockApi;

    public ApiService preferencesApi;
}
