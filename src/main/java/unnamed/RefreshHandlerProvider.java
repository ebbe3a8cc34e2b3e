/*
 * Builds a new RefreshHandlerImpl on each get call. First, get builds a RegistrarImpl from the
 * providers held by the RegistrationComponent inside the registration provider. It then registers
 * a freshly resolved RefreshHandler under CHIME_REFRESH_NOTIFICATIONS with 9, the same
 * registration RefreshRegistrationProvider.get performs, and discards the return value of
 * register. Two providers are wrapped as dagger Lazy values, and four are passed to the handler
 * unresolved.
 */
package unnamed;

import dagger.Lazy;

public final class RefreshHandlerProvider implements Provider2 {
    public RefreshHandlerProvider(InjectProvider configSource, InjectProvider reference, InjectProvider reference2, InjectProvider reference3, InjectProvider registrationProvider, InjectProvider factory2, InjectProvider factory3, InjectProvider refreshAccountStorageProvider, InjectProvider eventFactory, InjectProvider dnaConverter) {
        this.configSource = configSource;
        this.reference = reference;
        this.reference2 = reference2;
        this.reference3 = reference3;
        this.registrationProvider = registrationProvider;
        this.factory2 = factory2;
        this.factory3 = factory3;
        this.refreshAccountStorageProvider = refreshAccountStorageProvider;
        this.eventFactory = eventFactory;
        this.dnaConverter = dnaConverter;
    }
    private final InjectProvider configSource;
    private final InjectProvider reference;
    private final InjectProvider reference2;
    private final InjectProvider reference3;
    private final InjectProvider registrationProvider;
    private final InjectProvider factory2;
    private final InjectProvider factory3;
    private final InjectProvider refreshAccountStorageProvider;
    private final InjectProvider eventFactory;
    private final InjectProvider dnaConverter;
    @Override
    public final Object get() {
        Config config = (Config) configSource.get();
        // reference is wrapped as a dagger Lazy rather than resolved now.
        Lazy lazy = ScopedProvider.lazy(reference);
        AccountSource accountSource = (AccountSource) reference2.get();
        RefreshHandler refreshHandler = (RefreshHandler) reference3.get();
        // registrationProvider must be a RefreshRegistrationProvider, and its componentProvider
        // must in turn be a RegistrationComponent for the individual providers to be reached.
        RefreshRegistrationProvider registrationFactory = (RefreshRegistrationProvider) registrationProvider;
        RegistrationComponent component = (RegistrationComponent) registrationFactory.componentProvider;
        InjectProvider configProvider = component.configProvider;
        InjectProvider registrarProvider = component.registrarProvider;
        InjectProvider dispatcherProvider = component.dispatcherProvider;
        InjectProvider referenceProvider = component.reference;
        InjectProvider dnaConverterProvider = component.dnaConverterProvider;
        InjectProvider factoryProvider = component.factoryProvider;
        InjectProvider componentRegistrationProvider = component.registrationProvider;
        // The argument order matches RefreshRegistrationProvider.get: configuration, registrar,
        // dispatcher, converter, factory and registration providers.
        RegistrarImpl registrarImpl = new RegistrarImpl(configProvider, registrarProvider, dispatcherProvider, dnaConverterProvider, factoryProvider, componentRegistrationProvider);
        RefreshHandler registeredHandler = (RefreshHandler) registrationFactory.refresherProvider.get();
        // getClass() acts as a null check, so a null handler fails here before registration.
        registeredHandler.getClass();
        // register is called on every get call, so each new RefreshHandlerImpl is preceded by its
        // own registration call.
        registrarImpl.register(registeredHandler, "CHIME_REFRESH_NOTIFICATIONS", 9);
        Lazy lazy2 = ScopedProvider.lazy(factory2);
        // These four providers go to the handler as they are and are not resolved here.
        InjectProvider factory3 = this.factory3;
        InjectProvider refreshAccountStorageProvider = this.refreshAccountStorageProvider;
        InjectProvider eventFactory = this.eventFactory;
        InjectProvider dnaConverter = this.dnaConverter;
        return new RefreshHandlerImpl(config, lazy, accountSource, refreshHandler, lazy2, factory3, refreshAccountStorageProvider, eventFactory, dnaConverter);
    }
}
