/*
 * Sets the monitor's inTransition to true only for an entering event whose current and content ids
 * differ; two null ids count as equal.
 */
package unnamed;

import j$.util.Objects;

public final class TransitionConsumer implements ValueConsumer {
    public final PlaybackMonitor controller;

    public TransitionConsumer(PlaybackMonitor controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        VideoTransitionEvent event = (VideoTransitionEvent) obj;
        boolean z = event.isEnter && !Objects.equals(event.currentCpn, event.contentCpn);
        controller.inTransition = z;
    }
}
