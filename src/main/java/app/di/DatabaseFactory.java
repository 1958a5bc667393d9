package app.di;

import android.app.Application;

import com.seldelio.plus.app.database.DatabaseSetup;
import com.seldelio.plus.data.local.EasyPlexDatabase;

public final class DatabaseFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public DatabaseFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each get() runs the builder again. DatabaseSetup.callback is registered before b()
        // builds the database.
        androidx.room.p_2.a_2 builder = androidx.room.o_2.a((Application) contextProvider.a, EasyPlexDatabase.class, "easyplex.db");
        builder.j = true;
        builder.a(DatabaseSetup.callback);
        builder.l = false;
        builder.m = true;
        return (EasyPlexDatabase) builder.b();
    }
}
