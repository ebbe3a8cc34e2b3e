/*
 * Stores the latest ImageSize on the coordinator and applies it to every open session through
 * QoeEventHandler.applyFormat.
 */
package unnamed;

import java.util.Collection;

public final class ImageSizeListener implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public ImageSizeListener(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        QoeEventHandler qoeStatsCoordinator = this.coordinator;
        // The size is saved on the coordinator before the loop runs, so it is kept even when no
        // sessions exist yet.
        ImageSize imageSize = qoeStatsCoordinator.imageSize = (ImageSize) obj;
        for (EventLogger3 eventLogger3 : (Collection<EventLogger3>) qoeStatsCoordinator.sessions.values()) {
            QoeEventHandler.applyFormat(eventLogger3, imageSize);
        }
    }
}
