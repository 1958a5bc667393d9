/*
 * Injector for MainActivity that sets nothing, so injecting through it leaves every field as it
 * was.
 */
package app.injection;

import app.ui.actions.MainActivity;

import dagger.android.AndroidInjector;

public final class NoOpMembersInjector implements AndroidInjector<MainActivity> {
        @Override
        public void inject(MainActivity instance) {
            // nothing to inject
        }
    }
