package unnamed;

public final class QueueObservableProvider implements Provider2 {
    private final InjectProvider queueProvider;
    private final InjectProvider sessionProvider;

    public QueueObservableProvider(InjectProvider queueProvider, InjectProvider sessionProvider) {
        this.queueProvider = queueProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call builds a new ArrayCopyStep from a freshly fetched controller and session.
     */
    @Override
    public final Object get() {
        return new ArrayCopyStep((ItemListSource) this.queueProvider.get(), (PlayerSession) this.sessionProvider.get());
    }
}
