/*
 * Creates a ChimeRegistrationCoordinator on each get, passing the registration, message-handler
 * and sync-client providers unresolved. Only the dependency factory is invoked here, and it must
 * be a DependencyFactory.
 */
package unnamed;

public final class EntityFactory implements Provider2 {
    public final InjectProvider registrationDataProvider;
    public final InjectProvider messageHandlerProvider;
    public final InjectProvider syncClientProvider;
    public final InjectProvider dependencyFactory;

    public EntityFactory(InjectProvider registrationDataProvider, InjectProvider messageHandlerProvider, InjectProvider syncClientProvider, InjectProvider dependencyFactory) {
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
