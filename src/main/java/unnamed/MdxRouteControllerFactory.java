/*
 * Creates a new RouteButtonController around a RouteButtonPresenter obtained from the injected
 * provider on each get().
 */
package unnamed;

public final class MdxRouteControllerFactory implements Provider2 {
    private final InjectProvider routeStateProvider;

    public MdxRouteControllerFactory(InjectProvider presenterProvider) {
        this.routeStateProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        RouteButtonPresenter presenter = (RouteButtonPresenter) this.routeStateProvider.get();
        return new RouteButtonController(presenter);
    }
}
