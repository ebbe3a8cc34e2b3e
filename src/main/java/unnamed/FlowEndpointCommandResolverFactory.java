package unnamed;

/**
 * Creates a FlowEndpointCommandResolver around whatever PagerController the provider returns.
 */
public final class FlowEndpointCommandResolverFactory
        implements bugp {
    private final bugu flowTrackerProvider;

    public FlowEndpointCommandResolverFactory(bugu flowTrackerProvider) {
        this.flowTrackerProvider = flowTrackerProvider;
    }

    @Override
    public final Object get() {
        PagerController cont = (PagerController) flowTrackerProvider.get();
        return new FlowEndpointCommandResolver(cont);
    }
}
