package app.di;

import android.app.Application;

import app.listeners.GenreAdapter;

public final class MdServiceFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public MdServiceFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Builds a new GenreAdapter from the Application and its preferences on every get().
        Application context = (Application) contextProvider.a;
        return new GenreAdapter(context);
    }
}
