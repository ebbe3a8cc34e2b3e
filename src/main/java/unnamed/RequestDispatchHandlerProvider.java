/*
 * Creates a new RequestDispatchHandler on each get with the DiscoveryTokenChecks resolved from
 * networkManagerProvider.
 */
package unnamed;

public final class RequestDispatchHandlerProvider implements Provider2 {
    private final InjectProvider networkManagerProvider;

    public RequestDispatchHandlerProvider(InjectProvider networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public final Object get() {
        return new RequestDispatchHandler((DiscoveryTokenChecks) networkManagerProvider.get());
    }
}
