package app.injection;

import app.support.SupportFragment;

import dagger.android.AndroidInjector;

/**
 * Sets the key, user cache and view-model map on SupportFragment from component providers.
 */
public final class BaseActivityMembersInjector implements AndroidInjector<SupportFragment> {
    public final AppComponent component;

    public BaseActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(SupportFragment instance) {
        instance.key = component.keyProvider.get();
        instance.userCache = component.userCacheProvider.get();
        instance.viewModelMap = component.viewModelMapProvider.get();
    }
}
