package app.di;

import com.seldelio.plus.data.local.EasyPlexDatabase;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;
import flow.FlowAdapter;
import provision.Binding;
import provision.Provider;
import supply.Source;

/**
 * kind 0, from the module constructor, reads resumeFlowSource from the database. kind 1, from the
 * Binding constructor, wraps the source's Function1 in a FlowAdapter.
 */
public final class ResumeFlowFactory implements Provider {
    public final Source source;
    public final int kind;
    public ResumeFlowFactory(AppModule appModule, Source action) {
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

    public ResumeFlowFactory(Binding controllerFactory) {
        this.kind = 1;
        this.source = controllerFactory;
    }
}
