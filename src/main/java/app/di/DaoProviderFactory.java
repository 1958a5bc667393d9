package app.di;

import com.seldelio.plus.data.local.EasyPlexDatabase;

import adapters.DataAdapter;
import dagger.internal.Preconditions;
import datastore.DataProvider;
import datastore.DataStore;
import javax.inject.Provider;
import javax.inject.Provider;

/**
 * kind picks the product: 0 returns the database's contentDao, and any other value wraps the
 * DataProvider's DataStore in a new DataAdapter.
 */
public final class DaoProviderFactory implements Provider {
    public final Provider provider;
    public final int kind;
    public DaoProviderFactory(DataProvider presenterProvider) {
        this.kind = 1;
        this.provider = presenterProvider;
    }

    @Override
    public final Object get() {
        Object object;
        // Each branch's cast depends on the constructor used: the AppModule constructor sets kind
        // 0 and the DataProvider one sets kind 1.
        switch (this.kind){
            case 0:
                object = ((EasyPlexDatabase)this.provider.get()).contentDao();
                Preconditions.checkNotNull(object);
                break;
            default:
                DataStore dataStore = (DataStore)((DataProvider)this.provider).get();
                object = new DataAdapter(dataStore);
        }
        return object;
    }

    public DaoProviderFactory(AppModule appModule, Provider presenterProvider) {
        this.kind = 0;
        this.provider = presenterProvider;
    }
}
