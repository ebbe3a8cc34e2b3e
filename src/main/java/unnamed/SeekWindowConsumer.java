package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class SeekWindowConsumer implements Consumer {
    public final TimeBarController controller;

    public SeekWindowConsumer(TimeBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object event) {
        PlayerStateMessage msg = (PlayerStateMessage) event;
        long startSec = msg.startTimeMillis;
        long endSec = msg.endTimeMillis;
        TimeBarController self = controller;
        // The message's start and end values are treated as seconds and converted to milliseconds,
        // so 90 becomes 90000. All four models get the same pending window. Each model applies it
        // only on its next LIVE updateLiveWindow call, and only if both bounds are positive.
        self.primaryModel.pendingWindowStart = TimeUnit.SECONDS.toMillis(startSec);
        self.primaryModel.pendingWindowEnd = TimeUnit.SECONDS.toMillis(endSec);
        self.primaryLiveModel.pendingWindowStart = TimeUnit.SECONDS.toMillis(startSec);
        self.primaryLiveModel.pendingWindowEnd = TimeUnit.SECONDS.toMillis(endSec);
        self.secondaryModel.pendingWindowStart = TimeUnit.SECONDS.toMillis(startSec);
        self.secondaryModel.pendingWindowEnd = TimeUnit.SECONDS.toMillis(endSec);
        self.secondaryLiveModel.pendingWindowStart = TimeUnit.SECONDS.toMillis(startSec);
        self.secondaryLiveModel.pendingWindowEnd = TimeUnit.SECONDS.toMillis(endSec);
    }
}
