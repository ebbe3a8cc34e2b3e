package unnamed;

import androidx.collection.ArrayMap;

public final class ContextKeys {
    static final TraceKey KEY = new TraceKey(0);
    public static final TraceContext2 TRUE_CONTEXT;
    public static final TraceKey KEY_CHILD;
    public static final TraceKey KEY_PARENT;
    /** Holds the LifecycleEvent of the activity callback a span was started for. */
    public static final TraceKey LIFECYCLE_EVENT = new TraceKey(0);
    /** The empty trace context; it is frozen, so nothing can be put into it. */
    public static final TraceContext2 EMPTY = MutableTraceContext.EMPTY;

    static {
        MutableTraceContext mutableTraceContext = new MutableTraceContext(null, new ArrayMap());
        // TRUE_CONTEXT holds only KEY set to true; KEY_CHILD and KEY_PARENT are distinct identity
        // keys.
        mutableTraceContext.put(KEY, true);
        TRUE_CONTEXT = mutableTraceContext.build();
        KEY_CHILD = new TraceKey(0);
        KEY_PARENT = new TraceKey(0);
    }
}
