/*
 * For each TimingSnapshot, publishes on the time bar's event bus whether duration minus start time
 * is within Timeouts2.liveEdgeToleranceMs, as BooleanStateEvent(result, false).
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

public final class ShortDurationConsumer implements ValueConsumer {
    public final UnpluggedTimeBar timeBar;

    public ShortDurationConsumer(UnpluggedTimeBar unpluggedTimeBar) {
        this.timeBar = unpluggedTimeBar;
    }

    @Override
    public final void accept(Object timingSnapshot) {
        TimingSnapshot timingSnapshot2 = (TimingSnapshot) timingSnapshot;
        // For example, a duration of 30000 ms and a start of 25000 ms give 5000 ms, which is true
        // when the tolerance is at least 5000.
        boolean nearLiveEdge = timingSnapshot2.durationMs - timingSnapshot2.startTimeMs <= Timeouts2.liveEdgeToleranceMs;
        this.timeBar.eventBus.forType(BooleanStateProvider.class).publish(new BooleanStateEvent(nearLiveEdge, false));
    }
}
