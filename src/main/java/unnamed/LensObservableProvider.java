package unnamed;

public final class LensObservableProvider implements bugp {
    private final bugu controlsProvider;

    public LensObservableProvider(bugu controlsProvider) {
        this.controlsProvider = controlsProvider;
    }

    @Override
    public final Object get() {
        // Each call wraps freshly fetched controls in a new SessionObservableFactory.
        return new SessionObservableFactory((LensPlayerControls) this.controlsProvider.get());
    }
}
