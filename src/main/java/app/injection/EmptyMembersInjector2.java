/*
 * Used by EmptyActivitySubcomponentFactory2 to fill an ActionTwoFragment; the component is stored
 * as an Object, although only an AppComponent can be passed in.
 */
package app.injection;

import app.ui.actions.ActionTwoFragment;

import dagger.android.AndroidInjector;

/**
 * Sets the same three fields as EmptyMembersInjector, but on ActionTwoFragment.
 */
public final class EmptyMembersInjector2 implements AndroidInjector<ActionTwoFragment> {
        public final Object component;

        @Override
        public void inject(ActionTwoFragment instance) {
            // This cast cannot throw, because the only constructor accepts just an AppComponent.
            AppComponent component = (AppComponent) this.component;
            instance.apiService = component.apiServiceProvider.get();
            instance.networkReceiver = component.networkChangeReceiverProvider.get();
            instance.settings = component.userCacheProvider.get();
        }

        public EmptyMembersInjector2(AppComponent component) {
            this.component = component;
        }
    }
