/*
 * Provider that creates a new ScrollPanelController on each get, built on the FlagValues taken
 * from the delegate.
 */
package unnamed;

public final class ScrollPanelControllerFactory implements Provider2 {
    public final InjectProvider delegate;

    public ScrollPanelControllerFactory(InjectProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return new ScrollPanelController(((FlagValuesProvider) delegate).get());
    }
}
