/*
 * Function form of the position handler: it null-checks the PlaybackPosition, passes it to
 * control.handleRateChangeEvent and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PositionFunction implements Function2 {
    public final PlaybackRateSettingControl control;

    public PositionFunction(PlaybackRateSettingControl control) {
        this.control = control;
    }

    @Override
    public final Object apply(Object event) {
        PlaybackPosition position = (PlaybackPosition) event;
        position.getClass();
        control.handleRateChangeEvent(position);
        return Unit.INSTANCE;
    }
}
