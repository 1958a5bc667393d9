package cast;

import android.content.Context;
import android.content.SharedPreferences;

import od.ConfigStore;

/**
 * The cast settings the home screen hands on: its context, the app's preferences and settings.
 */
public final class CastHelper {

    public Context context;
    public SharedPreferences preferences;
    public ConfigStore settingsManager;
}
