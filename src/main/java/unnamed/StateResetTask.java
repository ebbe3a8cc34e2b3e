/*
 * Runs when the 10-second timer from runWithTimeout fires. With flag 1073820301 on, it stops
 * startup tracing: it drops the root span, empties every span slot and the pending dynamic timers,
 * and clears bit 25 of TraceManager.enabledFlags. It clears the state's task queue in every case.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class StateResetTask implements Action5 {
    public final StartupState state;

    public StateResetTask(StartupState startupState) {
        this.state = startupState;
    }

    @Override
    public final void run() {
        int initialValue = StartupConstants.VALUE;
        StartupState startup = this.state;
        TraceManager tracker = startup.tracker;
        if (tracker.flagsHolder.has(1073820301)) {
            tracker.rootSpan = null;
            int slot = 0;
            while (true) {
                AtomicReferenceArray atomicReferenceArray = tracker.spanSlots;
                if (slot >= atomicReferenceArray.length()) {
                    break;
                }
                atomicReferenceArray.set(slot, null);
                slot++;
            }
            tracker.pending.clear();
            // With bit 25 clear and no root span, recordStage and DynamicTimerRecorder add no more
            // spans.
            TraceManager.enabledFlags &= -33554433;
        }
        startup.taskQueue.clear();
    }
}
