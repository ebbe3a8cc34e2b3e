package unnamed;

public final class LoggingRunnable implements Runnable {
    public final Runnable task;
    public final String tag;


    public LoggingRunnable(String tag, Runnable task) {
        this.tag = tag;
        this.task = task;
    }

    @Override
    public final void run() {
        // Opens a trace event tagged with the given tag, then runs the wrapped task.
        new ScopedTraceEvent("CronetBidirectionalStream#postTaskToExecutor " + this.tag + " running callback");
        this.task.run();
    }
}
