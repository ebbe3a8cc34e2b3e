package unnamed;

public final class UncaughtHandlerInstallerProvider implements bugp {
    private final bugu futuresProvider;
    private final bugu clockProvider;

    public UncaughtHandlerInstallerProvider(final bugu futuresProvider, final bugu clockProvider) {
        this.futuresProvider = futuresProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The clock is resolved now; the futures provider stays unresolved until a crash.
        return new UncaughtHandlerInstaller(this.futuresProvider, (Clock3) this.clockProvider.get());
    }
}
