/*
 * Forwards each YouTubePlayerStateEvent, with the cpn held by the wrapped PlayerUpdateFunction, to
 * ChildPlaybackSkipper.onScheduleEvent for that function's owner, ignoring the returned value.
 */
package unnamed;

public final class PlayerUpdateConsumer implements ValueConsumer {
    public final EventFunction function;

    public PlayerUpdateConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object input) {
        YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) input;
        PlayerUpdateFunction updateFunction = (PlayerUpdateFunction) function;
        String cpn = updateFunction.cpn;
        ChildPlaybackSkipper.onScheduleEvent(updateFunction.owner, cpn, event);
    }
}
