/*
 * Maps a player state event to a quality message whose state is the event's state category minus
 * one, the same conversion gethistory_state uses.
 */
package unnamed;

public final class StateEventMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) input;
        int state = event.state;
        QualityBuilder builder = (QualityBuilder) QualityProto.DEFAULT_INSTANCE.createBuilder();
        int statusValue = PlaybackStateNames.toStateCategory(state);
        builder.setState(statusValue - 1);
        return builder.build();
    }
}
