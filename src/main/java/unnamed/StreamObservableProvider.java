package unnamed;

public final class StreamObservableProvider implements bugp {
    private final bugu streamProvider;
    private final bugu sessionProvider;

    public StreamObservableProvider(bugu streamProvider, bugu sessionProvider) {
        this.streamProvider = streamProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call fetches the controller and session anew and returns a new StreamEventBinder.
     */
    @Override
    public final Object get() {
        return new StreamEventBinder((StreamController) this.streamProvider.get(), (PlayerSession) this.sessionProvider.get());
    }
}
