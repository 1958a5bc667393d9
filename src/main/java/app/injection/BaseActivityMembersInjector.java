package app.injection;

import base.BaseActivity;

import dagger.android.AndroidInjector;

/**
 * Sets the key, user cache and view-model map on BaseActivity from component providers.
 */
public final class BaseActivityMembersInjector implements AndroidInjector<BaseActivity> {
    public final AppComponent component;

    public BaseActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(BaseActivity instance) {
        instance.key = component.keyProvider.get();
        instance.userCache = component.userCacheProvider.get();
        instance.viewModelMap = component.viewModelMapProvider.get();
    }
}
