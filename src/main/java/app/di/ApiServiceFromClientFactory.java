/*
 * Builds an ApiService on each get() by passing the provider's TokenStore to
 * ApiClientProvider.createService and casting the result. The module argument is not kept.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import od.TokenStore;

public final class ApiServiceFromClientFactory implements Factory {
    public final Provider<TokenStore> clientProvider;

    public ApiServiceFromClientFactory(AppModule module, Provider<TokenStore> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        ApiService service = (ApiService) ApiClientProvider.createService(clientProvider.get());
        // A null service fails here with NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
