package unnamed;

public final class ChildPlaybackRepositionerFactory implements bugp {
    private final bugu playerHolderProvider;
    private final bugu errorLoggerProvider;

    public ChildPlaybackRepositionerFactory(bugu playerHolderProvider, bugu errorLoggerProvider) {
        this.playerHolderProvider = playerHolderProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public final Object get() {
        // The player holder is resolved now. The error logger provider is passed on and resolved
        // only when a mismatch is logged.
        PlayerHolder playerHolder = (PlayerHolder) this.playerHolderProvider.get();
        return new ChildPlaybackRepositioner(playerHolder, this.errorLoggerProvider);
    }
}
