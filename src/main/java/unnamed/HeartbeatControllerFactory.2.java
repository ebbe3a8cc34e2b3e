package unnamed;

public final class HeartbeatControllerFactory implements bugp {
    private final bugu videoIdProvider;
    private final bugu dependenciesProvider;

    public HeartbeatControllerFactory(bugu bugu, bugu bugu2) {
        this.videoIdProvider = bugu;
        this.dependenciesProvider = bugu2;
    }

    @Override
    public final Object get() {
        // Each call builds a new controller from the current provider values.
        return new HeartbeatController((String) this.videoIdProvider.get(), (ComponentRegistry) this.dependenciesProvider.get());
    }
}
