package app.di;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import od.TokenStore;

/**
 * Builds an ApiService through ApiClientProvider from the TokenStore, making a new one on every
 * get(). The module argument is not kept.
 */
public final class ApiServiceFromClientFactory implements ep.d_2 {
    public final cr.a_2<TokenStore> clientProvider;

    public ApiServiceFromClientFactory(AppModule module, cr.a_2<TokenStore> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        ApiService service = (ApiService) ApiClientProvider.createService(clientProvider.get());
        d3.p_2.e(service);
        return service;
    }
}
