/*
 * Runs the startup listener maps inside one trace span named "Startup Listeners". With the config
 * disabled only firstListeners run. With it enabled both maps run, and a coin flip picks which
 * goes first. The span is closed on success and on failure, and a failure while closing is added
 * as suppressed to the original error, which is rethrown.
 */
package unnamed;

import java.util.Map;

public final class StartupListenerRunner implements Initializer4 {
    public final ContextMapHolder config;
    public final Map firstListeners;
    public final Map lateListeners;

    public StartupListenerRunner(final ContextMapHolder config, final Map firstListeners, final Map lateListeners) {
        this.config = config;
        this.firstListeners = firstListeners;
        this.lateListeners = lateListeners;
    }

    @Override
    public final void initialize() {
        final SpanEndSignal startSpan = TraceHelpers.startSpan(23, "Startup Listeners", MutableTraceContext.EMPTY, true);
        try {
            if (!this.config.isEnabled()) {
                ListenerRunner.runAll(this.firstListeners);
            }
            else if (Math.random() < 0.5) {
                // Reached with the config enabled; Math.random() below 0.5 runs firstListeners
                // first and otherwise lateListeners go first, each order with probability one
                // half.
                ListenerRunner.runAll(this.firstListeners);
                ListenerRunner.runAll(this.lateListeners);
            }
            else {
                ListenerRunner.runAll(this.lateListeners);
                ListenerRunner.runAll(this.firstListeners);
            }
        }
        catch (Throwable t) {
            try {
                startSpan.close();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        startSpan.close();
    }
}
