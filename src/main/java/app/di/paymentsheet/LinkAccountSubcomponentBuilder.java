/*
 * Creates link account components for the customer sheet. build() makes a new
 * LinkAccountComponentImpl and fills its provider from shared fields of the sheet component.
 */
package app.di.paymentsheet;

import inject.CachedProvider;

import linkaccount.LinkAccountManagerFactory;

import linkdi.LinkAccountComponent;

import providers.SourceProvider;

public final class LinkAccountSubcomponentBuilder implements LinkAccountComponent.Builder {
    public final CustomerPaymentSheetComponent sheetComponent;

    public LinkAccountSubcomponentBuilder(CustomerPaymentSheetComponent sheetComponent) {
        this.sheetComponent = sheetComponent;
    }

    @Override
    public final LinkAccountComponent build() {
        LinkAccountComponentImpl component = new LinkAccountComponentImpl();
        // The request executor factory is cast to SourceProvider, so at run time it must implement
        // that type or the cast throws ClassCastException. Every build() call wraps its own
        // CachedProvider.
        component.linkAccountProvider = CachedProvider.of(new LinkAccountManagerFactory((SourceProvider) sheetComponent.apiRequestFactory, sheetComponent.paymentOptionsRepository, sheetComponent.coroutineContextProvider, sheetComponent.repositoryProvider, sheetComponent.loggerProvider));
        return component;
    }
}
