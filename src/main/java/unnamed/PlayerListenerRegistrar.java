package unnamed;

/**
 * Interface for adding/removing player states.
 */
public interface PlayerListenerRegistrar {
    
    /**
     * Add a player state.
     * 
     * @param state The player state to add
     */
    void addListener(PlayerState state);
    
    /**
     * Remove a player state.
     * 
     * @param state The player state to remove
     */
    void removeListener(PlayerState state);
}
