package unnamed;

/**
 * Builds a RefreshHandlerImpl. As a side effect, every get() also registers a refresh handler
 * under CHIME_REFRESH_NOTIFICATIONS.
 */
public final class RefreshHandlerProvider implements Factory {
    public RefreshHandlerProvider(Provider configSource, Provider reference, Provider reference2, Provider reference3, Provider registrationProvider, Provider factory2, Provider factory3, Provider refreshAccountStorageProvider, Provider eventFactory, Provider dnaConverter) {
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
    private final Provider configSource;
    private final Provider reference;
    private final Provider reference2;
    private final Provider reference3;
    private final Provider registrationProvider;
    private final Provider factory2;
    private final Provider factory3;
    private final Provider refreshAccountStorageProvider;
    private final Provider eventFactory;
    private final Provider dnaConverter;
    @Override
    public final Object get() {
        Config config = (Config) configSource.get();
        Lazy lazy = DoubleCheck.lazy(reference);
        AccountSource accountSource = (AccountSource) reference2.get();
        RefreshHandler refreshHandler = (RefreshHandler) reference3.get();
        // registrationProvider must be the RefreshRegistrationProvider instance itself. Its
        // component and refresher providers are read directly instead of through its get().
        RefreshRegistrationProvider registrationFactory = (RefreshRegistrationProvider) registrationProvider;
        RegistrationComponent component = (RegistrationComponent) registrationFactory.componentProvider;
        Provider configProvider = component.configProvider;
        Provider registrarProvider = component.registrarProvider;
        Provider dispatcherProvider = component.dispatcherProvider;
        Provider referenceProvider = component.reference;
        Provider dnaConverterProvider = component.dnaConverterProvider;
        Provider factoryProvider = component.factoryProvider;
        Provider componentRegistrationProvider = component.registrationProvider;
        RegistrarImpl registrarImpl = new RegistrarImpl(configProvider, registrarProvider, dispatcherProvider, dnaConverterProvider, factoryProvider, componentRegistrationProvider);
        RefreshHandler registeredHandler = (RefreshHandler) registrationFactory.refresherProvider.get();
        // Throws NullPointerException before registering when the refresher provider yields null.
        registeredHandler.getClass();
        // Uses the same name and value 9 as RefreshRegistrationProvider.get(), so both paths
        // register the handler identically. The result is discarded here.
        registrarImpl.register(registeredHandler, "CHIME_REFRESH_NOTIFICATIONS", 9);
        // factory2 is resolved lazily; factory3 and the remaining providers are handed over
        // unresolved.
        Lazy lazy2 = DoubleCheck.lazy(factory2);
        Provider factory3 = this.factory3;
        Provider refreshAccountStorageProvider = this.refreshAccountStorageProvider;
        Provider eventFactory = this.eventFactory;
        Provider dnaConverter = this.dnaConverter;
        return new RefreshHandlerImpl(config, lazy, accountSource, refreshHandler, lazy2, factory3, refreshAccountStorageProvider, eventFactory, dnaConverter);
    }
}
