// Stand-in for the notifications library's registration coordinator (closed Google code, served by no
// registry). EntityFactory builds one from its registration data, message handler and sync client
// providers and the controller dependencies; MainActivity builds one the same way on resume and asks it
// to register. Without the closed library nothing is registered: register does nothing.
package unnamed;

public final class ChimeRegistrationCoordinator {
    public final InjectProvider registrationDataProvider;
    public final InjectProvider messageHandlerProvider;
    public final InjectProvider syncClientProvider;
    public final ControllerDependencies dependencies;

    public ChimeRegistrationCoordinator(InjectProvider registrationDataProvider, InjectProvider messageHandlerProvider,
            InjectProvider syncClientProvider, ControllerDependencies dependencies) {
        this.registrationDataProvider = registrationDataProvider;
        this.messageHandlerProvider = messageHandlerProvider;
        this.syncClientProvider = syncClientProvider;
        this.dependencies = dependencies;
    }

    /** Registers for notifications with the given reason; the stand-in has nowhere to register. */
    public final void register(int reason) {
    }
}
