/*
 * Builds one of two adapters from the Application on each get(), chosen by the selector fixed at
 * construction. Selector 0 gives a MediaFilmographyAdapter and any other value, negatives
 * included, gives a RelatedMediaAdapter; both get a fresh ItemViewModel and the ConfigStore from
 * AppModule.providePreferences.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import app.listeners.RelatedMediaAdapter;
import od.ConfigStore;
import app.ui.ItemViewModel;
import app.ui.adapters.MediaFilmographyAdapter;

public final class ContextDependentFactory implements Factory {
    public final Provider contextProvider;
    public final int selector;

    public ContextDependentFactory(AppModule module, Provider contextProvider, int selector) {
        this.selector = selector;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                {
                    // contextProvider.get() must hold the Application, or this cast throws
                    // ClassCastException.
                    Application application = (Application) contextProvider.get();
                    // Only this branch passes the application context; the other adapter receives
                    // no Context.
                    Context applicationContext = application.getApplicationContext();
                    ItemViewModel itemViewModel = new ItemViewModel();
                    // A new ItemViewModel is made per call, so adapters built by separate get()
                    // calls never share one.
                    ConfigStore configStore = AppModule.providePreferences(application);
                    return new MediaFilmographyAdapter(itemViewModel, applicationContext, configStore);
                }
            default:
                {
                    Application application = (Application) contextProvider.get();
                    ItemViewModel itemViewModel = new ItemViewModel();
                    ConfigStore configStore = AppModule.providePreferences(application);
                    return new RelatedMediaAdapter(itemViewModel, configStore);
                }
        }
    }
}
