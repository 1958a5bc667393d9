package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The screens' view model factory: each view model class the component knows is built by its own
 * provider (AppComponent's view model map), so a screen gets its view model with the real
 * repositories and stores.
 */
public final class ViewModelMap implements ViewModelProvider.Factory {

    public final Map<Class<?>, ? extends Provider<?>> creators;

    public ViewModelMap(Map<Class<?>, ? extends Provider<?>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            // A subclass of a mapped view model is built by the provider of the mapped class.
            for (Map.Entry<Class<?>, ? extends Provider<?>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}
