/*
 * Builds a new settings applier on each get call, pairing a fresh clock with the session provider;
 * its fields are public so the selector provider can build the same applier inline.
 */
package unnamed;

public final class PlayerSettingsApplierProvider implements Provider2 {
    public final InjectProvider clockProvider;
    public final InjectProvider sessionProvider;

    public PlayerSettingsApplierProvider(InjectProvider clockProvider, InjectProvider sessionProvider) {
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        CxClient clock = ((CxClientProvider)clockProvider).get();
        return new PlayerSettingsApplier(clock, this.sessionProvider);
    }
}
