package unnamed;

/**
 * The player-fetch flags ScriptedPlayerSupplier reads on each get(): whether the scripted player
 * is handed out instead of the default one.
 */
public final class PlayerFetchConfig {
    public boolean scriptedPlayerEnabled;
}
