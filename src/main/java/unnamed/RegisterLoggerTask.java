/*
 * When run, wraps the logger in a LoggerPairListener inside an EventSink and registers that sink
 * with the registry; each run registers a new sink.
 */
package unnamed;

public final class RegisterLoggerTask implements Runnable {
    public final ListenerRegistry registry;
    public final EventLogger3 logger;

    public RegisterLoggerTask(ListenerRegistry registry, EventLogger3 logger) {
        this.registry = registry;
        this.logger = logger;
    }

    @Override
    public final void run() {
        LoggerPairListener listener = new LoggerPairListener(logger);
        EventSink sink = new EventSink(listener);
        registry.register(sink);
    }
}
