/*
 * Provider that casts the wrapped provider's result to EasyPlexDatabase and returns its
 * resumeFlowSource, throwing a NullPointerException if that is null.
 */
package app.di;

import com.seldelio.plus.data.local.EasyPlexDatabase;


import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Reads resumeFlowSource from the database.
 */
public final class ResumeFlowFactory implements Provider {
    public final Provider source;
    /**
     * Always 0, and get never reads it.
     */
    public final int kind;
    public ResumeFlowFactory(AppModule appModule, Provider action) {
        this.kind = 0;
        this.source = action;
    }

    @Override
    public final Object get() {
        Object object = ((EasyPlexDatabase)this.source.get()).resumeFlowSource();
        Preconditions.checkNotNull(object);
        return object;
    }

}
