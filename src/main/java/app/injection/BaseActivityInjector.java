package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.base.BaseActivity;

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
     * Each provider is asked once per call, in statement order. The activity's own injector is
     * the component's dispatching injector, which its fragments are injected through.
     */
    private void injectBaseActivity(BaseActivity instance) {
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.networkChangeReceiver = component.networkChangeReceiverProvider.get();
        instance.settingsManager = component.userCacheProvider.get();
    }
}
