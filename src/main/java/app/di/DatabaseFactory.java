package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelio.plus.app.database.DatabaseSetup;
import com.seldelio.plus.data.local.EasyPlexDatabase;

public final class DatabaseFactory implements Factory {
    public final Provider contextProvider;

    public DatabaseFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each get() runs the builder again. DatabaseSetup.callback is registered before build()
        // builds the database.
        RoomDatabase.Builder<EasyPlexDatabase> builder = Room.databaseBuilder((Application) contextProvider.get(), EasyPlexDatabase.class, "easyplex.db");
        builder.allowMainThreadQueries();
        builder.addCallback(DatabaseSetup.callback);
        // No migrations: a schema change drops and recreates the tables, on upgrade and downgrade.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }
}
