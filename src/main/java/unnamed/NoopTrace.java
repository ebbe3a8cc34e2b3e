/*
 * Shared through INSTANCE, since the constructor is private. Each getter returns a fixed value and
 * each mutator, finish and close does nothing. Callers still get null from getScope, getParent and
 * getThread.
 */
package unnamed;

import java.util.UUID;

/**
 * The span that stands for "no trace": it records nothing, has no parent and no scope, and any
 * child of it is itself.
 */
public final class NoopTrace implements TraceSpan {
    /**
     * The only instance that can exist; callers can compare against it by reference.
     */
    public static final NoopTrace INSTANCE = new NoopTrace();
    /**
     * Made once, so getId returns the same UUID object on every call.
     */
    private static final UUID ID = new UUID(0L, 0L);

    private NoopTrace() {
    }

    @Override
    public ScopeState getScope() {
        return null;
    }

    @Override
    public TraceSpan getParent() {
        return null;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String finish() {
        return "";
    }

    @Override
    public Thread getThread() {
        return null;
    }

    @Override
    public UUID getId() {
        return ID;
    }

    @Override
    public ExtraValue getExtra(TraceKey key) {
        return ExtraValue.ABSENT;
    }

    @Override
    public TraceContext2 getSpanContext() {
        return MutableTraceContext.EMPTY;
    }

    @Override
    public long getStartTime() {
        // Returns -1 as the start time; no timing is ever kept.
        return -1L;
    }

    @Override
    public TraceContext2 getContext() {
        return MutableTraceContext.EMPTY;
    }

    @Override
    public void set(TraceKey key, Object value) {
    }

    @Override
    public void setMainThread(boolean mainThread) {
    }

    @Override
    public void setStatus(int status) {
    }

    /**
     * Returns this same instance and ignores every argument, so a whole subtree under the noop
     * span stays noop.
     */
    @Override
    public TraceSpan newChild(String name, int id, TraceContext2 traceContext2, TraceState traceState) {
        return this;
    }

    @Override
    public void markEnded() {
    }

    @Override
    public void close() {
    }
}
