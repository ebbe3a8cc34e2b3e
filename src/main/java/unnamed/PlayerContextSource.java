/*
 * Hands out a PlayerContext when asked; where it comes from is up to the implementation.
 */
package unnamed;

public interface PlayerContextSource {
    PlayerContext getPlayerContext();
}
