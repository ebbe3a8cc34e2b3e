package unnamed;

/**
 * Registers the refresh handler under CHIME_REFRESH_NOTIFICATIONS with value 9 and returns the
 * registration result.
 */
public final class RefreshRegistrationProvider implements Factory {
    public RefreshRegistrationProvider(Provider componentProvider, Provider refresherProvider) {
        this.componentProvider = componentProvider;
        this.refresherProvider = refresherProvider;
    }
    public final Provider componentProvider;
    public final Provider refresherProvider;
    @Override
    public final Object get() {
        RegistrationComponent component = (RegistrationComponent) componentProvider;
        Provider referenceProvider = component.reference;
        Provider configProvider = component.configProvider;
        Provider accountSourceProvider = component.registrarProvider;
        Provider dispatcherProvider = component.dispatcherProvider;
        Provider dnaConverterProvider = component.dnaConverterProvider;
        Provider eventFactoryProvider = component.factoryProvider;
        Provider registrationProvider = component.registrationProvider;
        // A new RegistrarImpl is built on every get(). RefreshHandlerProvider builds an equivalent
        // one from these same component fields.
        RegistrarImpl registrarImpl = new RegistrarImpl(configProvider, accountSourceProvider, dispatcherProvider, dnaConverterProvider, eventFactoryProvider, registrationProvider);
        RefreshHandler refresherImpl = (RefreshHandler) this.refresherProvider.get();
        // A null refresher throws before registration.
        refresherImpl.getClass();
        return registrarImpl.register(refresherImpl, "CHIME_REFRESH_NOTIFICATIONS", 9);
    }
}
