package com.seldelio.plus.app.database;

import androidx.room.RoomDatabase;

/**
 * The callback the app's database builder registers (app.di.DatabaseFactory); the tables are
 * created by EasyPlexDatabase_Impl, so it adds nothing on create or open.
 */
public final class DatabaseSetup {

    public static final RoomDatabase.Callback callback = new RoomDatabase.Callback() {
    };

    private DatabaseSetup() {
    }
}
