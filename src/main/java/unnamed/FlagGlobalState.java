package unnamed;

/**
 * The flag load state as HttpPingSender and HttpPingService hold it (FlagGlobalState globalState =
 * FlagGlobals.current); FlagLoadState extends it. Its readers only test active in their flag
 * guards; nothing in the tree sets it, so it reads false.
 */
public abstract class FlagGlobalState {
    public volatile boolean active;
}
