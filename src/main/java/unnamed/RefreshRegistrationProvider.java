/*
 * Registers a RefreshHandler under CHIME_REFRESH_NOTIFICATIONS with 9 and returns whatever
 * register returns. Each get call builds a new RegistrarImpl from the providers held by
 * componentProvider, which must be a RegistrationComponent, and resolves a new handler from
 * refresherProvider. RefreshHandlerProvider reads both public fields to repeat the same
 * registration.
 */
package unnamed;

public final class RefreshRegistrationProvider implements Provider2 {
    public RefreshRegistrationProvider(InjectProvider componentProvider, InjectProvider refresherProvider) {
        this.componentProvider = componentProvider;
        this.refresherProvider = refresherProvider;
    }
    public final InjectProvider componentProvider;
    public final InjectProvider refresherProvider;
    @Override
    public final Object get() {
        RegistrationComponent component = (RegistrationComponent) componentProvider;
        InjectProvider referenceProvider = component.reference;
        InjectProvider configProvider = component.configProvider;
        InjectProvider accountSourceProvider = component.registrarProvider;
        InjectProvider dispatcherProvider = component.dispatcherProvider;
        InjectProvider dnaConverterProvider = component.dnaConverterProvider;
        InjectProvider eventFactoryProvider = component.factoryProvider;
        InjectProvider registrationProvider = component.registrationProvider;
        RegistrarImpl registrarImpl = new RegistrarImpl(configProvider, accountSourceProvider, dispatcherProvider, dnaConverterProvider, eventFactoryProvider, registrationProvider);
        RefreshHandler refresherImpl = (RefreshHandler) this.refresherProvider.get();
        // getClass() rejects a null handler with a NullPointerException before register is called.
        refresherImpl.getClass();
        return registrarImpl.register(refresherImpl, "CHIME_REFRESH_NOTIFICATIONS", 9);
    }
}
