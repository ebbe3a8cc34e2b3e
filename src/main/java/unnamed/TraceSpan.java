/*
 * Contract for a span in the trace tree. A span knows its parent, thread, id, start time and
 * contexts, carries extras keyed by TraceKey, and can create children and be finished.
 */
package unnamed;

import java.util.UUID;

public interface TraceSpan extends TraceScope2 {
    ScopeState getScope();

    TraceSpan getParent();

    String getName();

    String finish();

    Thread getThread();

    UUID getId();

    ExtraValue getExtra(TraceKey key);

    TraceContext2 getSpanContext();

    long getStartTime();

    TraceContext2 getContext();

    void set(TraceKey key, Object value);

    void setMainThread(boolean mainThread);

    void setStatus(int status);

    TraceSpan newChild(String name, int id, TraceContext2 traceContext2, TraceState traceState);

    void markEnded();
}
