/*
 * Creates a new ConditionalActionCommandResolver per get() from a freshly fetched location card
 * and route dialog request.
 */
package unnamed;

public final class ConditionalActionCommandResolverFactory implements Provider2 {
    private final InjectProvider managerProvider;
    private final InjectProvider targetProvider;

    public ConditionalActionCommandResolverFactory(InjectProvider managerProvider, InjectProvider targetProvider) {
        this.managerProvider = managerProvider;
        this.targetProvider = targetProvider;
    }

    @Override
    public final Object get() {
        final LocationCard manager = (LocationCard) this.managerProvider.get();
        // targetProvider must be a RouteControllerFactory, whose typed get() is called so that the
        // result needs no cast.
        final RouteDialogRequest target = ((RouteControllerFactory) this.targetProvider).get();

        return new ConditionalActionCommandResolver(manager, target);
    }
}
