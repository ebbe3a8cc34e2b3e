/*
 * Forwards each PlaybackPosition to handleRateChangeEvent. It reaches the control through the
 * wrapped function, which must be a PositionFunction or the cast fails.
 */
package unnamed;

public final class PositionConsumer implements ValueConsumer {
    public final Function2 function;

    public PositionConsumer(Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object event) {
        PlaybackPosition playback_position = (PlaybackPosition) event;
        // Throws NullPointerException on a null event before the cast function is used.
        playback_position.getClass();

        PositionFunction position_function = (PositionFunction) function;
        position_function.control.handleRateChangeEvent(playback_position);
    }
}
