/*
 * The customer sheet's link scope. For one LinkConfiguration, the constructor builds view model,
 * controller, account manager and presenter providers from CustomerPaymentSheetComponent's shared
 * logger, coroutine context, request executor, options repository and link repository. The order
 * is forced by dependencies: the controller takes the view model provider, and the presenter takes
 * the configuration wrapper together with the controller and account providers. Each instance
 * wraps its own CachedProviders, so two components built with different configurations share only
 * the parent's providers.
 */
package app.di.paymentsheet;

import com.stripe.android.link.LinkConfiguration;

import inject.CachedProvider;
import inject.InstanceValue;
import inject.ValueProvider;

import linkaccount.LinkAccountManager;
import linkaccount.LinkAccountManagerFactory;
import linkcontrol.LinkController;
import linkcontrol.LinkControllerFactory;
import linkdi.LinkComponent;
import linkdi.LinkViewModelFactory;
import linkflow.LinkPresenter;
import linkflow.LinkPresenterFactory;
import linkstate.LinkViewModel;
import linkui.LinkSignupHandler;

import providers.SourceProvider;

public final class SheetLinkComponentImpl extends LinkComponent {
    public final InstanceValue linkConfigurationInstance;

    public final ValueProvider<LinkViewModel> linkViewModelProvider;
    public final CustomerPaymentSheetComponent sheetComponent;

    public final LinkConfiguration linkConfiguration;

    public final ValueProvider<LinkController> linkControllerProvider;

    public final ValueProvider<LinkAccountManager> linkAccountProvider;

    public final ValueProvider<LinkPresenter> linkPresenterProvider;

    public SheetLinkComponentImpl(CustomerPaymentSheetComponent sheetComponent, LinkConfiguration linkConfiguration) {
        this.sheetComponent = sheetComponent;
        this.linkConfiguration = linkConfiguration;
        // This must be assigned before the presenter factory below, which receives it. The raw
        // configuration is also kept for configuration() and signupHandler().
        this.linkConfigurationInstance = InstanceValue.of(linkConfiguration);
        this.linkViewModelProvider = CachedProvider.of(
                new LinkViewModelFactory(
                        sheetComponent.repositoryProvider,
                        sheetComponent.coroutineContextProvider));
        this.linkControllerProvider = CachedProvider.of(
                new LinkControllerFactory(
                        sheetComponent.configModule,
                        sheetComponent.savedStateFactory,
                        sheetComponent.linkRepositoryProvider,
                        linkViewModelProvider,
                        sheetComponent.coroutineContextProvider,
                        sheetComponent.localeProvider));
        // The cast to SourceProvider requires the parent's request executor factory to implement
        // that type at run time. Otherwise ClassCastException is thrown while this component is
        // being constructed.
        this.linkAccountProvider = CachedProvider.of(
                new LinkAccountManagerFactory(
                        (SourceProvider) sheetComponent.apiRequestFactory,
                        sheetComponent.paymentOptionsRepository,
                        sheetComponent.coroutineContextProvider,
                        sheetComponent.repositoryProvider,
                        sheetComponent.loggerProvider));
        this.linkPresenterProvider = CachedProvider.of(
                new LinkPresenterFactory(
                    this.linkConfigurationInstance,
                    linkControllerProvider,
                    linkAccountProvider));
    }

    @Override
    public final LinkConfiguration configuration() {
        return
        this.linkConfiguration;
    }

    @Override
    public final LinkSignupHandler signupHandler() {
        // Each call builds a new LinkSignupHandler from the configuration, the presenter and
        // account manager from this component's providers, and the parent's logger.
        return
                new LinkSignupHandler(
                        linkConfiguration,
                        linkPresenterProvider.get(),
                        linkAccountProvider.get(),
                        sheetComponent.repositoryProvider.get());
    }

    @Override
    public final LinkPresenter presenter() {
        return
        linkPresenterProvider.get();
    }
}
