/*
 * Each get() fetches LensPlayerControls and wraps them in a new SessionObservableFactory, which
 * later subscribes them to response and player-mode streams.
 */
package unnamed;

public final class LensObservableProvider implements Provider2 {
    private final InjectProvider controlsProvider;

    public LensObservableProvider(InjectProvider controlsProvider) {
        this.controlsProvider = controlsProvider;
    }

    @Override
    public final Object get() {
        return new SessionObservableFactory((LensPlayerControls) this.controlsProvider.get());
    }
}
