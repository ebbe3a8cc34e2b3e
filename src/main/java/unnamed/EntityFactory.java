package unnamed;

/**
 * Each get() builds a new ChimeRegistrationCoordinator. The first three providers are passed on
 * unresolved. dependencyFactory must be a DependencyFactory and is resolved right away.
 */
public final class EntityFactory implements Provider2 {
    public final BindingProvider registrationDataProvider;
    public final BindingProvider messageHandlerProvider;
    public final BindingProvider syncClientProvider;
    public final BindingProvider dependencyFactory;

    public EntityFactory(BindingProvider registrationDataProvider, BindingProvider messageHandlerProvider, BindingProvider syncClientProvider, BindingProvider dependencyFactory) {
        this.registrationDataProvider = registrationDataProvider;
        this.messageHandlerProvider = messageHandlerProvider;
        this.syncClientProvider = syncClientProvider;
        this.dependencyFactory = dependencyFactory;
    }

    @Override
    public final Object get() {
        return new ChimeRegistrationCoordinator(this.registrationDataProvider, this.messageHandlerProvider, this.syncClientProvider, ((DependencyFactory) this.dependencyFactory).get());
    }
}
