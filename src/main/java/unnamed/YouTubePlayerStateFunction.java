/*
 * Function form of the player-state handler: it null-checks the event, passes it to
 * control.handleBufferingEvent and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class YouTubePlayerStateFunction implements Function2 {
    public final PlaybackRateSettingControl control;

    public YouTubePlayerStateFunction(PlaybackRateSettingControl control) {
        this.control = control;
    }

    @Override
    public final Object apply(Object event) {
        YouTubePlayerStateEvent state_event = (YouTubePlayerStateEvent) event;
        state_event.getClass();

        control.handleBufferingEvent(state_event);
        return Unit.INSTANCE;
    }
}
