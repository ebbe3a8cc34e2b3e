/*
 * Forwards each player-state event to the control's handleBufferingEvent, reaching the control
 * through the wrapped function, which must be the matching state function or the cast fails.
 */
package unnamed;

public final class YouTubePlayerStateConsumer implements ValueConsumer {
    public final Function2 function;

    public YouTubePlayerStateConsumer(final Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(final Object event) {
        YouTubePlayerStateEvent state_event = (YouTubePlayerStateEvent) event;
        // Throws NullPointerException on a null event before the handler runs.
        state_event.getClass();
        YouTubePlayerStateFunction state_function = (YouTubePlayerStateFunction) function;
        state_function.control.handleBufferingEvent(state_event);
    }
}
