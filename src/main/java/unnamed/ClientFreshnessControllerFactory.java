/*
 * Provider that returns the WatchPageClientFreshnessController from the injected provider. The
 * getClass call makes a null instance fail here with a NullPointerException.
 */
package unnamed;

public final class ClientFreshnessControllerFactory
implements Provider2 {
    private final InjectProvider provider;

    public ClientFreshnessControllerFactory(InjectProvider instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        WatchPageClientFreshnessController watchPageClientFreshnessController = (WatchPageClientFreshnessController)this.provider.get();
        watchPageClientFreshnessController.getClass();
        return watchPageClientFreshnessController;
    }
}
