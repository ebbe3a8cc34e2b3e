package unnamed;

public final class EventSubscriberFactory implements BindingFactory {
    private final ProviderRef eventSourceProvider;
    private final ProviderRef dispatcherHolder;

    public EventSubscriberFactory(ProviderRef provider, ProviderRef provider2) {
        this.eventSourceProvider = provider;
        this.dispatcherHolder = provider2;
    }

    @Override // unnamed.BindingFactory
    public final Object get() {
        CacheStoreHolder cacheStoreHolder = (CacheStoreHolder) this.eventSourceProvider.get();
        // The cast requires a DelegateHolder, and its delegate must be set before this binding is
        // requested, else IllegalStateException.
        ProviderRef delegate = ((DelegateHolder) this.dispatcherHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        CommandSink commandSink = (CommandSink) delegate.get();
        return new EventSubscriber(cacheStoreHolder, commandSink);
    }
}
