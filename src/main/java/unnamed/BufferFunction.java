package unnamed;

import kotlin.Unit;

/**
 * Stamps the current clock time into pendingSeekTimeMs. The event's contents are never read.
 */
public final class BufferFunction implements Function2 {
    public final PlaybackRateSettingControl control;

    public BufferFunction(PlaybackRateSettingControl control) {
        this.control = control;
    }

    @Override
    public final Object apply(Object parameter) {
        ClockEvent clock_event = (ClockEvent) parameter;
        control.pendingSeekTimeMs = control.clock.now();
        return Unit.INSTANCE;
    }
}
