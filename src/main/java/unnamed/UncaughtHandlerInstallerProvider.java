/*
 * Builds a new UncaughtHandlerInstaller per get(). The clock is resolved right away, but the
 * futures provider is passed unresolved, so the FlushTarget set is only fetched when a main-thread
 * crash is handled.
 */
package unnamed;

public final class UncaughtHandlerInstallerProvider implements Provider2 {
    private final InjectProvider futuresProvider;
    private final InjectProvider clockProvider;

    public UncaughtHandlerInstallerProvider(final InjectProvider futuresProvider, final InjectProvider clockProvider) {
        this.futuresProvider = futuresProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new UncaughtHandlerInstaller(this.futuresProvider, (Clock3) this.clockProvider.get());
    }
}
