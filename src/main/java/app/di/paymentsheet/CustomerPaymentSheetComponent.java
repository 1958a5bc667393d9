/*
 * Builds the customer sheet's dependency graph in one constructor from a CustomerSheetModule, two
 * core modules, the Application and a caller-supplied set of supported payment method types.
 * Shared pieces (coroutine context, logger, request executor, PaymentOptionsRepository and
 * ClickContext) are created first. They are then fed into the analytics, form loading, payments
 * API, selection and link factories. Builder providers and FormBuilderProviderAlt receive this
 * component, so every link, form or account subcomponent they build draws on the same shared
 * providers.
 */
package app.di.paymentsheet;

import android.app.Application;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.di.DaoProviderFactory;
import app.di.PaymentConfigFactory;
import app.di.WorkContextFactory;

import confirmation.IntentConfirmation;

import coremodule.CoreModule;
import coremodule.CoroutineModule;
import coremodule.LoggerFactory;

import customers.CustomerRepository;

import diagnostics.Logger;

import inject.CachedProvider;
import inject.InstanceValue;
import inject.ValueProvider;

import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import linkdata.ClickContext;
import linkdata.PaymentOptionsRepository;

import linkflow.LinkLauncher;
import linkflow.NullStaticDefaultProxyProvider;

import metrics.EventTracker;

import network.RequestExecutorFactory;

import paymentforms.PaymentFormLoader;
import paymentforms.PaymentFormLoaderFactory;

import paymentsapi.PaymentsApi;

import resourcesdi.ResourceBackedFactory;

import selection.PaymentSelectionHandler;
import selection.PaymentSelectionHandlerFactory;
import selection.SelectionState;
import selection.SelectionStateFactory;

public final class CustomerPaymentSheetComponent {
    /**
     * Set by a field initializer that runs before the constructor body, so the providers
     * constructed below already find a non-null selfComponent.
     */
    public final CustomerPaymentSheetComponent selfComponent = this;

    public final Application application;

    public final InstanceValue applicationInstance;

    public final ValueProvider<CoroutineContext> coroutineContextProvider;

    public final ValueProvider<Function1<PaymentSheet.CustomerConfiguration, CustomerRepository>> customerConfigFunctionProvider;

    public final ValueProvider<EventReporter.Mode> eventReporterModeProvider;

    public final ValueProvider<Boolean> booleanProvider;

    public final ValueProvider<Logger> repositoryProvider;

    public final RequestExecutorFactory apiRequestFactory;

    public final ApplicationValueFactory contextModule;

    public final GridSpacingDecoration configModule;

    public final InstanceValue supportedTypesInstance;

    public final PaymentOptionsRepository paymentOptionsRepository;

    public final ValueProvider<EventTracker> loggerProvider;

    public final ValueProvider<com.stripe.android.paymentsheet.analytics.a_2> eventReporterProvider;

    public final ClickContext linkRepositoryProvider;

    public final ValueProvider<PaymentFormLoader> paymentFormProvider;

    public final ValueProvider<Resources> resourcesProvider;

    public final ValueProvider<PaymentsApi> paymentsApiProvider;

    public final PaymentSheetBuilderProvider paymentSheetBuilderProvider;

    public final DaoProviderFactory formStateFactory;

    public final ValueProvider<LinkLauncher> linkLauncherProvider;

    public final ValueProvider<PaymentSelectionHandler> paymentSelectionProvider;

    public final ValueProvider<SelectionState> stateProvider;

    public final FormBuilderProviderAlt formBuilderProvider;

    public final ValueProvider<IntentConfirmation.Handler> dataCollectionProvider;

    public final PaymentConfigFactory savedStateFactory;

    public final ValueProvider<Locale> localeProvider;

    /**
     * Each step uses only fields assigned on earlier lines, so the statements can't be freely
     * reordered. `this` is given to providers before construction ends, but those providers only
     * store it and read its fields when get() is called.
     */
    public CustomerPaymentSheetComponent(CustomerSheetModule builderParam, CoroutineModule networkModuleParam, CoreModule databaseModuleParam, Application applicationParam, LinkedHashSet supportedPaymentMethodsParam) {
        this.application = applicationParam;
        this.applicationInstance = InstanceValue.of(applicationParam);
        this.coroutineContextProvider = CachedProvider.of(new WorkContextFactory(networkModuleParam));
        this.customerConfigFunctionProvider = CachedProvider.of(new CustomerRepositoryFactory(applicationInstance, coroutineContextProvider));
        // The Custom mode from this provider reaches the analytics factory b_2 further down.
        // PaymentSheetComponent uses Complete instead.
        this.eventReporterModeProvider = CachedProvider.of(new CustomEventModeProvider());
        this.booleanProvider = CachedProvider.of(BooleanFalseProvider.SingletonHolder.INSTANCE);
        this.repositoryProvider = CachedProvider.of(new LoggerFactory(databaseModuleParam, booleanProvider));
        this.apiRequestFactory = new RequestExecutorFactory(repositoryProvider, coroutineContextProvider);
        this.contextModule = new ApplicationValueFactory(applicationInstance, 0);
        this.configModule = new GridSpacingDecoration(contextModule);
        // The caller's LinkedHashSet is wrapped as it is and shared by PaymentOptionsRepository,
        // ClickContext and PaymentFormLoaderFactory. PaymentSheetComponent uses the fixed set from
        // SupportedTypesProvider instead.
        this.supportedTypesInstance = InstanceValue.of(supportedPaymentMethodsParam);
        // This is held as a plain object, not wrapped in CachedProvider. The same instance goes to
        // the analytics factory, to ClickContext, and, through LinkAccountSubcomponentBuilder and
        // SheetLinkComponentImpl, to LinkAccountManagerFactory.
        this.paymentOptionsRepository = new PaymentOptionsRepository(applicationInstance, configModule, supportedTypesInstance);
        this.loggerProvider = CachedProvider.of(DefaultLoggerProvider.SingletonHolder.INSTANCE);
        this.eventReporterProvider = CachedProvider.of(new com.stripe.android.paymentsheet.analytics.b_2(eventReporterModeProvider, apiRequestFactory, paymentOptionsRepository, loggerProvider, coroutineContextProvider));
        // ClickContext is kept directly and reused by PaymentFormLoaderFactory, by
        // DaoProviderFactory and, inside SheetLinkComponentImpl, by LinkControllerFactory.
        this.linkRepositoryProvider = new ClickContext(applicationInstance, configModule, coroutineContextProvider, supportedTypesInstance, paymentOptionsRepository, apiRequestFactory, repositoryProvider);
        this.paymentFormProvider = CachedProvider.of(new PaymentFormLoaderFactory(linkRepositoryProvider, contextModule, repositoryProvider, coroutineContextProvider, supportedTypesInstance));
        this.resourcesProvider = CachedProvider.of(new ApplicationValueFactory(applicationInstance, 1));
        this.paymentsApiProvider = CachedProvider.of(new ResourceBackedFactory(resourcesProvider, 3));
        // Each get() on this provider returns a new LinkAccountSubcomponentBuilder.
        // PaymentSelectionHandlerFactory receives the provider a few lines below.
        this.paymentSheetBuilderProvider = new PaymentSheetBuilderProvider(this);
        this.formStateFactory = new DaoProviderFactory(linkRepositoryProvider);
        this.linkLauncherProvider = CachedProvider.of(new NullStaticDefaultProxyProvider(applicationInstance, 0));
        this.paymentSelectionProvider = CachedProvider.of(new PaymentSelectionHandlerFactory(paymentSheetBuilderProvider, formStateFactory, linkLauncherProvider));
        // SelectionStateFactory gets a LinkConfigurationBuilderProvider, whose builders produce
        // SheetLinkComponentImpl instances backed by this component.
        this.stateProvider = CachedProvider.of(new SelectionStateFactory(new LinkConfigurationBuilderProvider(this)));
        this.formBuilderProvider = new FormBuilderProviderAlt(this);
        this.dataCollectionProvider = CachedProvider.of(DataCollectionStateProvider.SingletonHolder.INSTANCE);
        this.savedStateFactory = new PaymentConfigFactory(contextModule);
        // This is the same NullStaticDefaultProxyProvider class used for the link launcher, but
        // built from the core module with a different int argument. SheetLinkComponentImpl hands
        // the result to LinkControllerFactory.
        this.localeProvider = CachedProvider.of(new NullStaticDefaultProxyProvider(databaseModuleParam, 1));
    }
}
