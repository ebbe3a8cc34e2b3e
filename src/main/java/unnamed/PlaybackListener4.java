/*
 * Listener with a reset callback and a two-flag change callback returning a boolean.
 */
package unnamed;

public interface PlaybackListener4 {

    void onReset();

    boolean onFlagsChanged(boolean ready, boolean forced);
}
