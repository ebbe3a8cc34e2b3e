/*
 * Creates a new FlowEndpointCommandResolver on each get(), wrapping the PagerController its
 * provider returns.
 */
package unnamed;

public final class FlowEndpointCommandResolverFactory
        implements Provider2 {
    private final InjectProvider flowTrackerProvider;

    public FlowEndpointCommandResolverFactory(InjectProvider flowTrackerProvider) {
        this.flowTrackerProvider = flowTrackerProvider;
    }

    @Override
    public final Object get() {
        PagerController cont = (PagerController) flowTrackerProvider.get();
        return new FlowEndpointCommandResolver(cont);
    }
}
