/*
 * Runs every startup task held in a map of named providers, with one trace span per entry named by
 * its key. A task's failure closes its span, attaches any close failure as suppressed and stops
 * the remaining entries from running.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class ListenerRunner {
    public static void runAll(final Map map) {
        // Entries run in the map's own iteration order.
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final SpanEndSignal startSpan = TraceHelpers.startSpan(24, (String)entry.getKey(), MutableTraceContext.EMPTY, true);
            // Both the provider lookup and the execution happen inside the span, so creating the
            // task is traced too.
            try {
                ((StartupTask) ((Provider) entry.getValue()).get()).execute();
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
}
