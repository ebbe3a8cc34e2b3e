/*
 * Creates a new ChildPlaybackRepositioner on each get() call. It resolves the player holder at
 * once but passes on the error-logger provider itself, so the logger is fetched only when a CPN
 * mismatch is logged.
 */
package unnamed;

public final class ChildPlaybackRepositionerFactory implements Provider2 {
    private final InjectProvider playerHolderProvider;
    private final InjectProvider errorLoggerProvider;

    public ChildPlaybackRepositionerFactory(InjectProvider playerHolderProvider, InjectProvider errorLoggerProvider) {
        this.playerHolderProvider = playerHolderProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public final Object get() {
        PlayerHolder playerHolder = (PlayerHolder) this.playerHolderProvider.get();
        return new ChildPlaybackRepositioner(playerHolder, this.errorLoggerProvider);
    }
}
