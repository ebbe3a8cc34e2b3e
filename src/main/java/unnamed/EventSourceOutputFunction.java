/*
 * Maps a PlayerEventSource to the result of its output() method.
 */
package unnamed;

public final class EventSourceOutputFunction implements ObjectFunction {
    @Override
    public final Object apply(Object input) {
        return ((PlayerEventSource) input).output();
    }
}
