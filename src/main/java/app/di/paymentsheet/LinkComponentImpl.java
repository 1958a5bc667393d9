/*
 * The payment sheet's link scope. It keeps one LinkConfiguration and builds view model,
 * controller, account manager and presenter providers on top of PaymentSheetComponent's shared
 * logger, coroutine context, request executor and link repository. The controller takes the view
 * model provider, and the presenter takes the controller and account providers, so initialize()
 * creates them in that order. signupHandler() and presenter() both read linkPresenterProvider, so
 * they go through one provider instance.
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

public final class LinkComponentImpl extends LinkComponent {
    public final LinkConfiguration linkConfiguration;

    public final PaymentSheetComponent parentComponent;

    public final InstanceValue linkConfigurationInstance;

    public ValueProvider<LinkViewModel> linkViewModelProvider;

    public ValueProvider<LinkController> linkControllerProvider;

    public ValueProvider<LinkAccountManager> linkAccountProvider;

    public ValueProvider<LinkPresenter> linkPresenterProvider;

    public LinkComponentImpl(PaymentSheetComponent parentComponent, LinkConfiguration linkConfigurationParam) {
        this.parentComponent = parentComponent;
        this.linkConfiguration = linkConfigurationParam;
        // The wrapper is handed to LinkPresenterFactory, so initialize() must run after this
        // assignment or that factory would receive null.
        this.linkConfigurationInstance = InstanceValue.of(linkConfigurationParam);
        initialize();
    }

    private void initialize() {
        this.linkViewModelProvider = CachedProvider.of(new LinkViewModelFactory(parentComponent.repositoryProvider, parentComponent.workContextProvider));
        this.linkControllerProvider = CachedProvider.of(new LinkControllerFactory(parentComponent.configModule, parentComponent.savedStateFactory, parentComponent.linkRepositoryProvider, linkViewModelProvider, parentComponent.workContextProvider, parentComponent.localeProvider));
        // apiRequestFactory is cast to SourceProvider, so it must implement that type at run time
        // or ClassCastException is thrown here.
        this.linkAccountProvider = CachedProvider.of(new LinkAccountManagerFactory((SourceProvider) parentComponent.apiRequestFactory, parentComponent.paymentOptionsRepository, parentComponent.workContextProvider, parentComponent.repositoryProvider, parentComponent.loggerProvider));
        this.linkPresenterProvider = CachedProvider.of(new LinkPresenterFactory(linkConfigurationInstance, linkControllerProvider, linkAccountProvider));
    }

    @Override
    public final LinkConfiguration configuration() {
        return this.linkConfiguration;
    }

    @Override
    public final LinkSignupHandler signupHandler() {
        // Builds a new LinkSignupHandler on each call from the configuration, the presenter, the
        // account manager and the parent's logger.
        return new LinkSignupHandler(linkConfiguration, linkPresenterProvider.get(), linkAccountProvider.get(), parentComponent.repositoryProvider.get());
    }

    @Override
    public final LinkPresenter presenter() {
        return linkPresenterProvider.get();
    }
}
