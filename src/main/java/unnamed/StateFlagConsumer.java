/*
 * Handles each integer state that passes StateNotTwoPredicate by setting both matched flags on the
 * controller, true only for 3 or 10. When persistence is enabled, it then pushes getVideoQuality
 * for the current video to the listener, which now picks the matched or the other quality to match
 * the new flag.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Consumer;

public final class StateFlagConsumer implements ValueConsumer {
    public final QualityController controller;

    public StateFlagConsumer(QualityController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        int intValue = (Integer) obj;
        boolean matched = intValue == 3 || intValue == 10;
        QualityController controller = this.controller;
        controller.stateMatched = matched;
        controller.volatileStateMatched = matched;
        if (controller.useVolatileState ? controller.volatileEnabled : controller.enabled) {
            PlaybackVideoQuality quality = controller.getVideoQuality(controller.currentVideoId);
            Optional listener = controller.listener;
            QualityNotifier notifier = new QualityNotifier(quality);
            if (listener.isPresent()) {
                ((Consumer) listener.get()).accept(notifier.quality);
            }
        }
    }
}
