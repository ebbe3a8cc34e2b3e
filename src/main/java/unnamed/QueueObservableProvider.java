package unnamed;

public final class QueueObservableProvider implements bugp {
    private final bugu queueProvider;
    private final bugu sessionProvider;

    public QueueObservableProvider(bugu queueProvider, bugu sessionProvider) {
        this.queueProvider = queueProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call builds a new ArrayCopyStep from a freshly fetched controller and session.
     */
    @Override
    public final Object get() {
        return new ArrayCopyStep((QueueController) this.queueProvider.get(), (PlayerSession) this.sessionProvider.get());
    }
}
