/*
 * Fills a NotificationHandlerService with an API service and a notification DAO, each read from a
 * component provider when inject runs.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.notifications.NotificationHandlerService;

import dagger.android.AndroidInjector;

public final class NotificationHandlerServiceInjector implements AndroidInjector<ComponentCallbacks> {
	/** The AppComponent. */
	public final Object target;

	/**
	 * The argument is stored as Object, so nothing checks its type until inject casts it to
	 * AppComponent.
	 */
	public NotificationHandlerServiceInjector(Object target) {
		this.target = target;
	}

	@Override public void inject(ComponentCallbacks instance) {
		NotificationHandlerService injectee = (NotificationHandlerService)instance;
		injectee.apiService = ((AppComponent)target).tokenStoreProvider.get();
		injectee.notificationDao = ((AppComponent)target).notificationDaoProvider.get();
	}
}
