package unnamed;

public final class EventSubscriberFactory implements Provider2 {
    private final InjectProvider eventSourceProvider;
    private final InjectProvider dispatcherHolder;

    public EventSubscriberFactory(InjectProvider provider, InjectProvider provider2) {
        this.eventSourceProvider = provider;
        this.dispatcherHolder = provider2;
    }

    @Override // unnamed.BindingFactory
    public final Object get() {
        CacheStoreHolder cacheStoreHolder = (CacheStoreHolder) this.eventSourceProvider.get();
        // The cast requires a DelegatingProvider, and its delegate must be set before this binding is
        // requested, else IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.dispatcherHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        CommandHandlerDispatcher commandSink = (CommandHandlerDispatcher) delegate.get();
        return new EventSubscriber(cacheStoreHolder, commandSink);
    }
}
