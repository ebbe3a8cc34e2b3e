package unnamed;

/**
 * Returns a new applier on every get(). The clock provider must be a CxClientProvider.
 */
public final class PlayerSettingsApplierProvider implements Provider2 {
    public final LazyProvider clockProvider;
    public final LazyProvider sessionProvider;

    public PlayerSettingsApplierProvider(LazyProvider clockProvider, LazyProvider sessionProvider) {
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        Clock clock = ((CxClientProvider)clockProvider).get();
        return new PlayerSettingsApplier(clock, this.sessionProvider);
    }
}
