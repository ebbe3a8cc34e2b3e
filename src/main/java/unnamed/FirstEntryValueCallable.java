/*
 * Reports the elapsed milliseconds of the node in the first span slot of the holder's current
 * tracker. It returns Optional.absent() when the slot array is empty or slot 0 is null.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FirstEntryValueCallable implements Callable {
    public final StartupController holder;

    public FirstEntryValueCallable(StartupController holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        AtomicReferenceArray entries = holder.currentState.tracker.spanSlots;
        TraceNode traceFrame;
        if (entries.length() > 0) {
            traceFrame = (TraceNode) entries.get(0);
        } else {
            traceFrame = null;
        }
        return traceFrame != null? traceFrame.getElapsedMillis() : Optional.absent();
    }
}
