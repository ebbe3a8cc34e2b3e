/*
 * Each get() pairs a freshly fetched StreamController with the PlayerSession in a new
 * StreamEventBinder. Nothing is cached, so every call builds a new binder.
 */
package unnamed;

public final class StreamObservableProvider implements Provider2 {
    private final InjectProvider streamProvider;
    private final InjectProvider sessionProvider;

    public StreamObservableProvider(InjectProvider streamProvider, InjectProvider sessionProvider) {
        this.streamProvider = streamProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new StreamEventBinder((StreamController) this.streamProvider.get(), (PlayerSession) this.sessionProvider.get());
    }
}
