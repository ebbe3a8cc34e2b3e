/*
 * Runnable that forwards a captured seek time to the orchestrator's controller with no lock and no
 * follow-up state change; any exception from onSeek propagates to whatever runs the task.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;

public final class SeekTask2 implements Runnable {
    public final MediaFetchOrchestrator holder;
    public final Time time;

    public SeekTask2(MediaFetchOrchestrator obj, final Time time) {
        this.holder = obj;
        this.time = time;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        Time time = this.time;
        mediaFetchOrchestrator.controller.onSeek(time);
    }
}
