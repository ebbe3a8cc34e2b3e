/*
 * Creates a new OpportunityDispatcher per get(). The callback provider is passed unresolved, so
 * the callbacks are looked up only at dispatch time.
 */
package unnamed;

public final class OpportunityDispatcherFactory implements Provider2 {
    private final InjectProvider callbackProvider;

    public OpportunityDispatcherFactory(InjectProvider LazyProvider) {
        this.callbackProvider = LazyProvider;
    }

    @Override
    public final Object get() {
        return new OpportunityDispatcher(this.callbackProvider);
    }
}
