/*
 * Chooses which InteractionLogger handles events: the alternate logger while the player mode is
 * expanded, otherwise the current fragment's own logger when it is an UnpluggedBaseFragment, and
 * otherwise the default logger.
 */
package unnamed;

public final class EndpointProvider implements EventLogger2 {
    public StackAdapter adapter;
    private final InteractionLogger defaultLogger;
    private final InteractionLogger alternateLogger;
    private final PlayerModeState playerModeState;

    public EndpointProvider(InteractionLogger defaultLogger, InteractionLogger alternateLogger, PlayerModeState playerModeState) {
        this.defaultLogger = defaultLogger;
        this.alternateLogger = alternateLogger;
        this.playerModeState = playerModeState;
    }

    @Override
    public InteractionLogger getInteractionLogger() {
        if (this.playerModeState.mode.isExpanded()) {
            return this.alternateLogger;
        }
        // adapter is public and may be unset; when it is null the method falls through to the
        // default logger.
        StackAdapter adapter = this.adapter;
        if (adapter != null) {
            Object fragment = adapter.getCurrentFragment();
            if (fragment instanceof UnpluggedBaseFragment) {
                return ((UnpluggedBaseFragment) fragment).getInteractionLogger();
            }
        }
        return this.defaultLogger;
    }
}
