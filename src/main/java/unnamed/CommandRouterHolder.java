package unnamed;

/**
 * App-wide state that MainActivityPeer shares with other components: holder is the reference to
 * the command router of the activity now shown (null while there is none).
 */
public final class CommandRouterHolder {
    public final CommandRouterRef holder = new CommandRouterRef();
}
