/*
 * Abstract type whose subclasses supply a PlaybackState6 from getState.
 */
package unnamed;

public abstract class StateHolder4 {
    public abstract PlaybackState6 getState();
}
