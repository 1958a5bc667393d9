package app.injection;

import actions.ActionsActivity;

import dagger.android.AndroidInjector;

/**
 * Sets the API service, network receiver and settings on ActionsActivity.
 */
public final class EmptyMembersInjector implements AndroidInjector<ActionsActivity> {
        public final Object component;

        public EmptyMembersInjector(Object component) {
            this.component = component;
        }

        @Override
        public void inject(ActionsActivity instance) {
            // The field is typed Object and must hold an AppComponent, or this cast throws.
            AppComponent component = (AppComponent) this.component;
            instance.apiService = component.apiServiceProvider.get();
            instance.networkReceiver = component.networkChangeReceiverProvider.get();
            instance.settings = component.userCacheProvider.get();
        }
    }
