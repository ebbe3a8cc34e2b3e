/*
 * Creates an AdSkipAction for the provided router and appends it to the router's listeners, so
 * each get() registers one more instance.
 */
package unnamed;

public final class AdSkipActionFactory implements Provider2 {
    private final InjectProvider controllerProvider;

    public AdSkipActionFactory(InjectProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        AdOverlayEventRouter presenter = (AdOverlayEventRouter) this.controllerProvider.get();
        AdSkipAction action = new AdSkipAction(presenter);
        presenter.listeners.add(action);
        return action;
    }
}
