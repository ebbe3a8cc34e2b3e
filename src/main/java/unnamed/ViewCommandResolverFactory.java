/*
 * Creates a new ViewCommandResolver on each get, using the OverlayRenderer from the injected
 * provider.
 */
package unnamed;

public final class ViewCommandResolverFactory implements Provider2 {
    private final InjectProvider viewSinkSource;

    public ViewCommandResolverFactory(InjectProvider provider) {
        this.viewSinkSource = provider;
    }

    @Override
    public final Object get() {
        return new ViewCommandResolver((OverlayRenderer) this.viewSinkSource.get());
    }
}
