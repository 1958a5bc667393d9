package app.viewmodel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the ViewModelMap over the component's map of view model providers.
 */
public final class ViewModelMapFactory implements Factory<ViewModelMap> {

    public final Provider<? extends Map<Class<?>, ? extends Provider<?>>> creatorsProvider;

    /** kind is the component's binding index; the map is the only product. */
    public ViewModelMapFactory(Provider<? extends Map<Class<?>, ? extends Provider<?>>> creatorsProvider, int kind) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelMap get() {
        return new ViewModelMap(creatorsProvider.get());
    }
}
