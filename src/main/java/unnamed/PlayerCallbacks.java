/*
 * Combines the config, seekability, output-state and format-provider contracts into one interface.
 */
package unnamed;

public interface PlayerCallbacks extends PlayerConfigListener, SeekableListener, PlayerOutputStateListener, FormatProvider {
}
