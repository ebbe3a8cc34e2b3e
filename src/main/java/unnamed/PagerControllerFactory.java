/*
 * Builds a new PagerController on every get() call. The ValueListMapper comes from the delegate of
 * a DelegatingProvider, and the EventBus comes from the second provider.
 */
package unnamed;

public final class PagerControllerFactory implements Provider2 {
    
    /**
     * Must be a DelegatingProvider; its delegate is read on every get() call.
     */
    private final InjectProvider stateProvider;
    
    private final InjectProvider eventBusProvider;
    
    public PagerControllerFactory(InjectProvider stateProvider, InjectProvider eventBusProvider) {
        this.stateProvider = stateProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = this.stateProvider;
        InjectProvider delegate = ((DelegatingProvider) provider).delegate;
        // A delegate that was never set makes get() throw IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ValueListMapper obj = (ValueListMapper) delegate.get();
        Object obj2 = this.eventBusProvider.get();
        PagerController obj4 = new PagerController(obj, (EventBus) obj2);
        return obj4;
    }
}
