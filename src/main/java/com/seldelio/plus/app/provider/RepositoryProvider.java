package com.seldelio.plus.app.provider;

import android.content.Context;

import com.seldelio.plus.app.repository.DataRepository;

/**
 * Hands out the download manager's DataRepository over the application's files. It keeps no
 * state of its own, so each caller may hold its own.
 */
public final class RepositoryProvider {

    private RepositoryProvider() {
    }

    public static DataRepository getRepository(Context context) {
        return new DataRepository(context.getApplicationContext());
    }
}
