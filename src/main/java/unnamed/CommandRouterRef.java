package unnamed;

/**
 * A shared, mutable reference to the command router of the activity now shown: MainActivityPeer
 * points it at its router (a {@link CommandResolver}, as ScreenStateObserver dispatches commands
 * through it) when it starts and clears it when it is destroyed, if it still holds that same
 * router.
 */
public final class CommandRouterRef {
    public CommandResolver router;
}
