/*
 * Injection provider for HeartbeatController: get() reads both wrapped providers and casts their
 * values to String and ComponentRegistry, so a wrong type throws ClassCastException.
 */
package unnamed;

public final class SimpleHeartbeatControllerProvider implements Provider2 {
    private final InjectProvider videoIdProvider;
    private final InjectProvider dependenciesProvider;

    /**
     * The first argument supplies the video id, the second the registry.
     */
    public SimpleHeartbeatControllerProvider(InjectProvider bugu, InjectProvider bugu2) {
        this.videoIdProvider = bugu;
        this.dependenciesProvider = bugu2;
    }

    @Override
    public final Object get() {
        // Each call builds a new controller from the current provider values.
        return new HeartbeatController((String) this.videoIdProvider.get(), (ComponentRegistry) this.dependenciesProvider.get());
    }
}
