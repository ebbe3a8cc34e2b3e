package unnamed;

/**
 * Exposes a single PlayerContext through one method that takes no arguments.
 */
public interface ContextProvider {
    PlayerContext getPlayerContext();
}
