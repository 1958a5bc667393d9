package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import app.listeners.GenreAdapter;

public final class MdServiceFactory implements Factory {
    public final Provider contextProvider;

    public MdServiceFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Builds a new GenreAdapter from the Application and its preferences on every get().
        Application context = (Application) contextProvider.get();
        return new GenreAdapter(context);
    }
}
