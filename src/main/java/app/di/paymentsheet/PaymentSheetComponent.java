/*
 * Builds the payment sheet's dependency graph in one constructor from a PaymentSheetModule, two
 * core modules and the Application. It first creates shared pieces: event mode, logger, coroutine
 * context, request executor, configuration and PaymentOptionsRepository. It then adds the
 * analytics, customer repository, link module, form and payments API providers, and finally the
 * state loader and selection handler that depend on them. Builder providers receive this component
 * and read its fields through selfComponent only when asked for a builder, so LinkComponentImpl
 * and other subcomponents share the same providers.
 */
package app.di.paymentsheet;

import android.app.Application;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.di.DaoProviderFactory;
import app.di.KeyedFactory;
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

import java.util.Locale;
import java.util.Set;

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
import paymentforms.PaymentFormSourceFactory;

import paymentsapi.PaymentsApi;

import resourcesdi.ResourceBackedFactory;

import selection.PaymentSelectionHandler;
import selection.PaymentSelectionHandlerFactory;
import selection.SelectionState;
import selection.SelectionStateFactory;

import sheetconfig.LinkModuleFactory;

import sheetmodule.PaymentSheetModule;

import sheetstate.SheetStateLoaderFactory;

public final class PaymentSheetComponent {
    /**
     * Initialized before the constructor body runs, so providers that capture this component can
     * rely on selfComponent being set.
     */
    public final PaymentSheetComponent selfComponent = this;

    public final Application application;

    public final ValueProvider<EventReporter.Mode> eventReporterModeProvider;

    public final ValueProvider<Boolean> booleanProvider;

    public final ValueProvider<Logger> repositoryProvider;

    public final ValueProvider<CoroutineContext> workContextProvider;

    public final RequestExecutorFactory apiRequestFactory;

    public final InstanceValue applicationInstance;

    public final ApplicationValueFactory contextModule;

    public final GridSpacingDecoration configModule;

    public final ValueProvider<Set<String>> supportedTypesProvider;

    public final PaymentOptionsRepository paymentOptionsRepository;

    public final ValueProvider<EventTracker> loggerProvider;

    public final ValueProvider<com.stripe.android.paymentsheet.analytics.a_2> eventReporterProvider;

    public final ValueProvider<Function1<PaymentSheet.CustomerConfiguration, CustomerRepository>> customerConfigFunctionProvider;

    public final LinkModuleFactory linkModuleProvider;

    public final ClickContext linkRepositoryProvider;

    public final PaymentFormSourceFactory paymentFormSourceFactory;

    public final ValueProvider<PaymentFormLoader> paymentFormProvider;

    public final ValueProvider<Resources> resourcesProvider;

    public final ValueProvider<PaymentsApi> paymentsApiProvider;

    public final ValueProvider<SelectionState> stateProviderProvider;

    public final KeyedFactory selectionStateFactory;

    public final ValueProvider<LinkLauncher> linkLauncherProvider;

    public final ValueProvider<com.stripe.android.paymentsheet.state.a_2> paymentSheetStateProvider;

    public final ValueProvider<com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2> bacsProvider;

    public final ValueProvider<PaymentSelectionHandler> paymentSelectionProvider;

    public final ValueProvider<Boolean> notCompleteFlagProvider;

    public final SubcomponentProvider subcomponentProvider;

    public final ValueProvider<IntentConfirmation.Handler> dataCollectionProvider;

    public final PaymentConfigFactory savedStateFactory;

    public final ValueProvider<Locale> localeProvider;

    /**
     * Each assignment reads only fields set on earlier lines. Moving a line above a field it reads
     * would hand that factory an unassigned, null value.
     */
    public PaymentSheetComponent(PaymentSheetModule paymentSheetModuleParam, CoroutineModule networkModuleParam, CoreModule databaseModuleParam, Application applicationParam) {
        this.application = applicationParam;
        // Complete mode, given to the analytics factory together with the request executor and
        // options repository. The customer sheet uses Custom here instead.
        this.eventReporterModeProvider = CachedProvider.of(CompleteEventModeProvider.SingletonHolder.INSTANCE);
        this.booleanProvider = CachedProvider.of(BooleanFalseProvider.SingletonHolder.INSTANCE);
        this.repositoryProvider = CachedProvider.of(new LoggerFactory(databaseModuleParam, this.booleanProvider));
        this.workContextProvider = CachedProvider.of(new WorkContextFactory(networkModuleParam));
        this.apiRequestFactory = new RequestExecutorFactory(repositoryProvider, workContextProvider);
        this.applicationInstance = InstanceValue.of(applicationParam);
        this.contextModule = new ApplicationValueFactory(applicationInstance, 0);
        this.configModule = new GridSpacingDecoration(contextModule);
        // A fixed set from SupportedTypesProvider rather than one supplied by the caller.
        // PaymentOptionsRepository, ClickContext and PaymentFormLoaderFactory each take this
        // provider.
        this.supportedTypesProvider = CachedProvider.of(SupportedTypesProvider.SingletonHolder.INSTANCE);
        this.paymentOptionsRepository = new PaymentOptionsRepository(applicationInstance, configModule, supportedTypesProvider);
        this.loggerProvider = CachedProvider.of(DefaultLoggerProvider.SingletonHolder.INSTANCE);
        // Event reporting is assembled from the mode, request executor, options repository, event
        // tracker and coroutine context created above. Its provider then feeds the sheet state
        // loader.
        this.eventReporterProvider = CachedProvider.of(new com.stripe.android.paymentsheet.analytics.b_2(eventReporterModeProvider, apiRequestFactory, paymentOptionsRepository, loggerProvider, workContextProvider));
        this.customerConfigFunctionProvider = CachedProvider.of(new CustomerRepositoryFactory(applicationInstance, workContextProvider));
        this.linkModuleProvider = new LinkModuleFactory(paymentSheetModuleParam, applicationInstance, repositoryProvider);
        // ClickContext is kept as a plain field. It is shared with the form source factory, the
        // form loader factory and DaoProviderFactory, and, through LinkComponentImpl, with
        // LinkControllerFactory.
        this.linkRepositoryProvider = new ClickContext(applicationInstance, configModule, workContextProvider, supportedTypesProvider, paymentOptionsRepository, apiRequestFactory, repositoryProvider);
        this.paymentFormSourceFactory = new PaymentFormSourceFactory(linkRepositoryProvider, contextModule, workContextProvider);
        this.paymentFormProvider = CachedProvider.of(new PaymentFormLoaderFactory(linkRepositoryProvider, contextModule, repositoryProvider, workContextProvider, supportedTypesProvider));
        this.resourcesProvider = CachedProvider.of(new ApplicationValueFactory(applicationInstance, 1));
        this.paymentsApiProvider = CachedProvider.of(new ResourceBackedFactory(resourcesProvider, 3));
        // SelectionStateFactory receives a LinkComponentBuilderProvider so it can create
        // LinkComponentImpl instances over this component later. KeyedFactory then wraps that
        // provider for the state loader.
        this.stateProviderProvider = CachedProvider.of(new SelectionStateFactory(new LinkComponentBuilderProvider(this)));
        this.selectionStateFactory = new KeyedFactory(stateProviderProvider);
        this.linkLauncherProvider = CachedProvider.of(new NullStaticDefaultProxyProvider(applicationInstance, 0));
        // The sheet state loader takes ten providers built above, so it has to come after all of
        // them. They include the customer repository function, link module, form sources, payments
        // API, analytics, selection state and link launcher.
        this.paymentSheetStateProvider = CachedProvider.of(new SheetStateLoaderFactory(customerConfigFunctionProvider, linkModuleProvider, paymentFormSourceFactory, paymentFormProvider, paymentsApiProvider, repositoryProvider, eventReporterProvider, workContextProvider, selectionStateFactory, linkLauncherProvider));
        this.bacsProvider = CachedProvider.of(BacsSingletonProvider.SingletonHolder.INSTANCE);
        // The SheetComponentBuilderProvider and DaoProviderFactory are created inline here and are
        // not stored as fields of this component.
        this.paymentSelectionProvider = CachedProvider.of(new PaymentSelectionHandlerFactory(new SheetComponentBuilderProvider(this), new DaoProviderFactory(linkRepositoryProvider), linkLauncherProvider));
        this.notCompleteFlagProvider = CachedProvider.of(NotCompleteFlagProvider.SingletonHolder.INSTANCE);
        // SubcomponentProvider hands out a new SheetSubcomponentBuilder on each get(), reading
        // selfComponent at that time.
        this.subcomponentProvider = new SubcomponentProvider(this);
        this.dataCollectionProvider = CachedProvider.of(DataCollectionStateProvider.SingletonHolder.INSTANCE);
        this.savedStateFactory = new PaymentConfigFactory(contextModule);
        // This is the same NullStaticDefaultProxyProvider class used for the link launcher, built
        // from the core module with a different int argument. LinkComponentImpl passes the result
        // to LinkControllerFactory.
        this.localeProvider = CachedProvider.of(new NullStaticDefaultProxyProvider(databaseModuleParam, 1));
    }
}
