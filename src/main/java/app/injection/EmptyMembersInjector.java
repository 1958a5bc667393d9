/*
 * Injects ActionThreeFragment from a component kept as a plain Object and cast back inside inject;
 * EmptyActivitySubcomponentFactory, the shown caller, passes an AppComponent.
 */
package app.injection;

import app.ui.actions.ActionThreeFragment;

import dagger.android.AndroidInjector;

/**
 * Sets the API service, network receiver and settings on ActionThreeFragment.
 */
public final class EmptyMembersInjector implements AndroidInjector<ActionThreeFragment> {
        public final Object component;

        public EmptyMembersInjector(Object component) {
            this.component = component;
        }

        @Override
        public void inject(ActionThreeFragment instance) {
            // A constructor argument that is not an AppComponent surfaces only here, as a
            // ClassCastException when inject runs.
            AppComponent component = (AppComponent) this.component;
            instance.apiService = component.apiServiceProvider.get();
            instance.networkReceiver = component.networkChangeReceiverProvider.get();
            instance.settings = component.userCacheProvider.get();
        }
    }
