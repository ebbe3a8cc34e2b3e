/*
 * Maps a PlayerEventSource to the result of its output() method.
 */
package unnamed;

public final class PlayerOutputFunction implements ObjectFunction {
    @Override
    public final Object apply(Object arg) {
        return ((PlayerEventSource) arg).output();
    }
}
