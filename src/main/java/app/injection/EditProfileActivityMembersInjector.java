/*
 * Copies dependencies from the shared AppComponent into an EditProfileActivity: three fields are
 * read from component providers when inject runs, and authRepository comes from the static
 * AppComponent.newMediaPagingRepository helper rather than from a provider.
 */
package app.injection;

import com.seldelio.plus.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public final class EditProfileActivityMembersInjector implements AndroidInjector<EditProfileActivity> {
    public final AppComponent component;

    public EditProfileActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(EditProfileActivity instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        instance.userRepository = component.userCacheProvider.get();
        instance.authRepository = AppComponent.newMediaPagingRepository(component);
        instance.preferences = component.networkProvider.get();
    }
}
