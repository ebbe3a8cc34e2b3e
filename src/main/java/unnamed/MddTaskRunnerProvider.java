package unnamed;

public final class MddTaskRunnerProvider implements bugp {
    private final bugu containerProvider;
    private final bugu serviceProvider;

    public MddTaskRunnerProvider(bugu serviceProvider, bugu containerProvider) {
        this.serviceProvider = serviceProvider;
        this.containerProvider = containerProvider;
    }

    @Override // unnamed.bugp
    public final Object get() {
        bugu executorProvider = ((bugn) this.containerProvider).a;
        // Fails with IllegalStateException when the container holds no executor provider. The
        // service provider is passed on without being resolved.
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        bugu serviceProvider = this.serviceProvider;
        return new MddTaskRunner(serviceProvider, (bbif) executorProvider.get());
    }
}
