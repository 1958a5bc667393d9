/*
 * Fills a GenresFilterFragment from AppComponent providers when inject runs, reading the
 * view-model provider first and the adapter provider last; each call reads the providers again
 * rather than caching values.
 */
package app.injection;

import app.ui.browse.GenresFilterFragment;

import dagger.android.AndroidInjector;

public final class GenresFilterFragmentMembersInjector implements AndroidInjector<GenresFilterFragment> {
    public final AppComponent component;

    public GenresFilterFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(GenresFilterFragment instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        component.apiServiceProvider.get();
        instance.adapter = component.adapterProvider.get();
    }
}
