/*
 * Runnable that forwards a seek time to the orchestrator's controller and then clears the
 * delegate's currentPositionUs, but only if it still holds this task's seekId.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;

public final class SeekResetTask implements Runnable {
    public final MediaFetchOrchestrator holder;
    public final Time time;
    public final SabrPlaybackDelegate player;
    public final long seekId;

    public SeekResetTask(MediaFetchOrchestrator obj, final Time time, SabrPlaybackDelegate player, final long seekId) {
        this.holder = obj;
        this.time = time;
        this.player = player;
        this.seekId = seekId;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        Time time = this.time;
        SabrPlaybackDelegate player = this.player;
        long seekId = this.seekId;
        try {
            mediaFetchOrchestrator.controller.onSeek(time);
        } finally {
            // This runs even if onSeek throws. With seekId 7, a stored value of 7 becomes 0, while
            // a newer value such as 9 is left alone.
            player.currentPositionUs.compareAndSet(seekId, 0L);
        }
    }
}
