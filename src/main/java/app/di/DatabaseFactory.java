package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.seldelio.plus.app.database.DatabaseSetup;
import com.seldelio.plus.data.local.EasyPlexDatabase;

public final class DatabaseFactory implements Factory {
    public final Provider contextProvider;

    public DatabaseFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each get() runs the builder again. DatabaseSetup.callback is registered before b()
        // builds the database.
        androidx.room.p_2.a_2 builder = androidx.room.o_2.a((Application) contextProvider.get(), EasyPlexDatabase.class, "easyplex.db");
        builder.j = true;
        builder.a(DatabaseSetup.callback);
        builder.l = false;
        builder.m = true;
        return (EasyPlexDatabase) builder.b();
    }
}
