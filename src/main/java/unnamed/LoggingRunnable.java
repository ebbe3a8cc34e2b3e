package unnamed;

import org.chromium.base.metrics.ScopedSysTraceEvent;

public final class LoggingRunnable implements Runnable {
    public final Runnable task;
    public final String tag;


    public LoggingRunnable(String tag, Runnable task) {
        this.tag = tag;
        this.task = task;
    }

    @Override
    public final void run() {
        // Opens a trace event tagged with the given tag, runs the wrapped task, then closes the event.
        try (ScopedSysTraceEvent event = ScopedSysTraceEvent.scoped("CronetBidirectionalStream#postTaskToExecutor " + this.tag + " running callback")) {
            this.task.run();
        }
    }
}
