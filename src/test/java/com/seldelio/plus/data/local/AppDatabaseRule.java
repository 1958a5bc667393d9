package com.seldelio.plus.data.local;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.junit.rules.ExternalResource;

/**
 * The app's database for one test, built the way app.di.DatabaseFactory builds it, with Room's
 * queries and LiveData run on the calling thread, as InstantTaskExecutorRule does.
 */
public final class AppDatabaseRule extends ExternalResource {

    public EasyPlexDatabase db;

    @Override
    protected void before() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Override
    protected void after() {
        db.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }
}
