package prefs;

/**
 * The settings holder the component hands out (app.di.AppValueFactory, kind 1); it keeps nothing
 * of its own.
 */
public final class SettingsStore {
}
