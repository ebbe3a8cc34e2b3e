/*
 * Handles the tracker's poll message: each pending TrackedViewImpl gets a POLLING_EVENT and each
 * ImpressionTrackerBase is flushed. The next poll is scheduled 200 ms later only if items were
 * pending when the message arrived.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class PollingCallback implements Handler.Callback {
    final PollingVisibilityTracker owner;

    public PollingCallback(PollingVisibilityTracker owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        PollingVisibilityTracker self = this.owner;
        if (!self.pending.isEmpty()) {
            for (MeasurementBase item : self.pending) {
                if (item instanceof TrackedViewImpl) {
                    self.handleEvent((TrackedViewImpl) item, TrackerEventType.POLLING_EVENT);
                } else if (!(item instanceof ImpressionTrackerBase)) {
                    continue;
                } else {
                    self.flush((ImpressionTrackerBase) item);
                }
            }
            // Once the set is empty, no further message is sent, which ends the polling loop.
            self.handler.sendEmptyMessageDelayed(0, 200L);
        }
        return true;
    }
}
