package unnamed;

public final class PagerControllerFactory implements Provider2 {
    
    private final ProviderRef stateProvider;
    
    private final ProviderRef eventBusProvider;
    
    public PagerControllerFactory(ProviderRef stateProvider, ProviderRef eventBusProvider) {
        this.stateProvider = stateProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        ProviderRef provider = this.stateProvider;
        // The state delegate must be bound before get() is called. Every call returns a new
        // PagerController.
        ProviderRef delegate = ((DelegateHolder) provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ListBuilder obj = (ListBuilder) delegate.get();
        Object obj2 = this.eventBusProvider.get();
        PagerController obj4 = new PagerController(obj, (EventBus) obj2);
        return obj4;
    }
}
