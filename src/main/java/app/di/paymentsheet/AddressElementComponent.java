/*
 * Assembles the address element screen's object graph from two core modules, an
 * AddressElementModule, a Context and the activity's Args. The constructor wraps the context and
 * args in InstanceValue objects before calling initialize(). initialize() then creates each
 * provider in dependency order and passes shared ones, such as the logger, coroutine context and
 * request executor, to every factory that needs them. Builder providers receive the component
 * itself and read selfComponent only when asked for a builder.
 */
package app.di.paymentsheet;

import android.content.Context;
import android.content.res.Resources;

import addressdata.CountryRepository;

import addressdi.NavigatorFactory;

import addresslookup.AddressLookup;
import addresslookup.AddressLookupFactory;
import addresslookup.AddressService;

import app.di.KeyedFactory;
import app.di.ModuleFactory;
import app.di.WorkContextFactory;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

import coremodule.CoreModule;
import coremodule.CoroutineModule;
import coremodule.LoggerFactory;

import diagnostics.Logger;

import inject.CachedProvider;
import inject.InstanceValue;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import network.RequestExecutorFactory;

public final class AddressElementComponent {
    public final InstanceValue argsInstance;

    public AddressBuilderProvider addressBuilderProvider;

    public final Context context;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() hands the component to the builder providers.
     */
    public final AddressElementComponent selfComponent = this;

    public final AddressElementActivityContract.Args addressArgs;

    public final InstanceValue contextInstance;

    public ValueProvider<com.stripe.android.paymentsheet.addresselement.l_2> addressViewModelProvider;

    public FormBuilderProvider formBuilderProvider;

    public LinkBuilderProvider linkBuilderProvider;

    public ValueProvider<Boolean> enabledFlagProvider;

    public ValueProvider<Logger> repositoryProvider;

    public ValueProvider<CoroutineContext> coroutineContextProvider;

    public RequestExecutorFactory apiHelper;

    public ValueProvider<String> stringProvider;

    public ValueProvider<com.stripe.android.core.networking.b_2> networkingProvider;

    public ValueProvider<AddressLookup> addressLookupProvider;

    public ValueProvider<AddressService> addressServiceProvider;

    public ValueProvider<CountryRepository> countryRepositoryProvider;

    public ValueProvider<Resources> resourcesProvider;

    public AddressElementComponent(CoroutineModule networkModuleParam, CoreModule databaseModuleParam, AddressElementModule component, Context context, AddressElementActivityContract.Args addressArgs) {
        this.addressArgs = addressArgs;
        this.context = context;
        // Both wrappers must be assigned before initialize(). KeyedFactory,
        // AddressNetworkingFactory, CountryRepositoryFactory and ApplicationValueFactory receive
        // contextInstance or argsInstance as arguments, so assigning these fields later would pass
        // null to them.
        this.contextInstance = InstanceValue.of(context);
        this.argsInstance = InstanceValue.of(addressArgs);
        initialize(networkModuleParam, databaseModuleParam, component, context, addressArgs);
    }

    private void initialize(CoroutineModule networkModuleParam, CoreModule databaseModuleParam, AddressElementModule component, Context context, AddressElementActivityContract.Args addressArgs) {
        this.addressBuilderProvider = new AddressBuilderProvider(this);
        this.linkBuilderProvider = new LinkBuilderProvider(this);
        // The logger factory on the next line takes this flag provider, so it has to exist first.
        // Its value comes from BooleanFalseProvider.
        this.enabledFlagProvider = CachedProvider.of(BooleanFalseProvider.SingletonHolder.INSTANCE);
        this.repositoryProvider = CachedProvider.of(new LoggerFactory(databaseModuleParam, enabledFlagProvider));
        this.coroutineContextProvider = CachedProvider.of(new WorkContextFactory(networkModuleParam));
        // Built from the logger and coroutine providers created just above, then passed to
        // AddressLookupFactory.
        this.apiHelper = new RequestExecutorFactory(repositoryProvider, coroutineContextProvider);
        this.stringProvider = CachedProvider.of(new KeyedFactory(component, argsInstance, 1));
        this.networkingProvider = CachedProvider.of(new AddressNetworkingFactory(component, contextInstance, stringProvider));
        // This is the middle of a dependency chain. stringProvider feeds networkingProvider, which
        // joins apiHelper and the coroutine context here, and ModuleFactory then wraps the lookup
        // for addressServiceProvider. Moving any of these lines earlier would hand a null provider
        // to the next factory.
        this.addressLookupProvider = CachedProvider.of(new AddressLookupFactory(apiHelper, networkingProvider, coroutineContextProvider));
        this.addressServiceProvider = CachedProvider.of(new ModuleFactory(component, addressLookupProvider, 2));
        this.addressViewModelProvider = CachedProvider.of(NavigatorFactory.SingletonHolder.INSTANCE);
        this.formBuilderProvider = new FormBuilderProvider(this);
        this.countryRepositoryProvider = CachedProvider.of(new CountryRepositoryFactory(component, contextInstance, argsInstance));
        this.resourcesProvider = CachedProvider.of(new ApplicationValueFactory(contextInstance, 1));
    }
}
