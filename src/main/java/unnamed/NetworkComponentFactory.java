/*
 * Builds a fresh NetworkComponent per get, resolving the settings source now while handing over
 * the event sink provider unresolved.
 */
package unnamed;

public final class NetworkComponentFactory implements Provider2 {
    private final InjectProvider eventSinkProvider;
    private final InjectProvider settingsProvider;

    public NetworkComponentFactory(InjectProvider delegateProvider, InjectProvider delegate2Provider) {
        this.eventSinkProvider = delegateProvider;
        this.settingsProvider = delegate2Provider;
    }

    @Override
    public final Object get() {
        Object delegateValue = this.settingsProvider.get();
        // The event sink is resolved later, each time publishStatus posts a state.
        return new NetworkComponent(this.eventSinkProvider, (NetworkEventSource) delegateValue);
    }
}
