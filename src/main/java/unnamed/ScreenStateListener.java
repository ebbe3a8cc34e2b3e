/*
 * Records in lastAction, guarded by lock, the videoCpn of the latest VideoStageChangedEvent whose
 * stage has ordinal 2.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScreenStateListener extends EventListenerBase {
    public String lastAction;
    public final Object lock = new Object();

    public ScreenStateListener() {
        super(0);
    }

    @Override
    public final void onVideoStageChanged(VideoStageChangedEvent event) {
        // Other stages are ignored, so lastAction is null until the first match and then holds the
        // latest matching value.
        if (event.stage.ordinal() == 2) {
            String videoId = event.videoCpn;
            synchronized (this.lock) {
                this.lastAction = videoId;
            }
        }
    }

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
    }
}
