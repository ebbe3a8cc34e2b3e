/*
 * Records in the scheduler whether a transition event is entering and has differing current and
 * content ids; two null ids count as equal, which gives false.
 */
package unnamed;

import j$.util.Objects;

public final class PlaybackStateConsumer4 implements ValueConsumer {
    public final FeatureUpdateScheduler scheduler;

    public PlaybackStateConsumer4(FeatureUpdateScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Object obj) {
        VideoTransitionEvent event = (VideoTransitionEvent) obj;
        boolean z = event.isEnter && !Objects.equals(event.currentCpn, event.contentCpn);
        scheduler.lastResult = z;
    }
}
