package app.loading;

import androidx.databinding.ObservableField;

/**
 * The app-wide view state (one instance, provided by AppComponent and injected into the splash,
 * home, detail, profile and settings screens). Each flag is an observable the bindings follow:
 * connected (splash: progress while true, retry footer while false), isLoading (detail screens:
 * content shown while true), profilesEnabled and notificationsEnabled (home toolbar).
 */
public class MediaLoadingViewModel {

    /** True when the device has a usable network connection; null until the splash sets it. */
    public final ObservableField<Boolean> connected = new ObservableField<>();

    /** Splash: the device's description, kept when the retry footer is tapped. */
    public final ObservableField<String> deviceInfo = new ObservableField<>();

    /** Drives the content visibility of the detail screens; null unboxes to false (hidden). */
    public final ObservableField<Boolean> isLoading = new ObservableField<>();

    /** True when the server settings turn profile selection on (profile_selection = 1). */
    public final ObservableField<Boolean> profilesEnabled = new ObservableField<>();

    /** True when the server settings turn notifications on (notifications = 1). */
    public final ObservableField<Boolean> notificationsEnabled = new ObservableField<>();

    /** Profiles screen: true while a tap on a profile changes its avatar instead of picking it. */
    public final ObservableField<Boolean> isEditMode = new ObservableField<>(false);

    /** Profiles screen: the title under the toolbar (manage or edit profiles). */
    public final ObservableField<String> toolbarTitle = new ObservableField<>();

    /** Profiles screen: true while the new profile's name field is shown. */
    public final ObservableField<Boolean> addProfileRequest = new ObservableField<>(false);

    /** Profiles screen: the list and the manage button, shown once the account has a profile. */
    public final ObservableField<Boolean> profilesVisible = new ObservableField<>();

    public final ObservableField<Boolean> manageVisible = new ObservableField<>();

    /** Home screen: true once the signed-in account's details came back from the server. */
    public final ObservableField<Boolean> isLoggedIn = new ObservableField<>();
}
