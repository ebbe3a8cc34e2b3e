/*
 * Consumer on the state chain that passes each player state event, with the tracker held by its
 * UpdateStateFunction, to BufferingStateTracker.updateState; any other function type fails the
 * cast.
 */
package unnamed;

public final class UpdateStateConsumer implements ValueConsumer {
    public final Function2 function;

    public UpdateStateConsumer(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final void accept(Object obj) {
        Function2 function2 = this.function;
        YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) obj;
        BufferingStateTracker.updateState(((UpdateStateFunction) function2).tracker, youTubePlayerStateEvent);
    }
}
