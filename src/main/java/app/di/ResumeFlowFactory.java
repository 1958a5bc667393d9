package app.di;

import com.seldelio.plus.data.local.EasyPlexDatabase;

import kotlin.jvm.functions.Function1;

import dagger.internal.Preconditions;
import flow.FlowAdapter;
import javax.inject.Provider;
import javax.inject.Provider;
import javax.inject.Provider;

/**
 * kind 0, from the module constructor, reads resumeFlowSource from the database. kind 1, from the
 * Provider constructor, wraps the source's Function1 in a FlowAdapter.
 */
public final class ResumeFlowFactory implements Provider {
    public final Provider source;
    public final int kind;
    public ResumeFlowFactory(AppModule appModule, Provider action) {
        this.kind = 0;
        this.source = action;
    }

    @Override
    public final Object get() {
        Object object;
        switch (this.kind){
            case 0:
                object = ((EasyPlexDatabase)this.source.get()).resumeFlowSource();
                Preconditions.checkNotNull(object);
                break;
            default:
                // This cast requires the binding to yield a Function1.
                Function1 function1 = (Function1)this.source.get();
                object = new FlowAdapter(function1);
        }
        return object;
    }

    public ResumeFlowFactory(Provider controllerFactory) {
        this.kind = 1;
        this.source = controllerFactory;
    }
}
