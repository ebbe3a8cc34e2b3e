/*
 * Trace context whose key-value map can be filled through put() until it is frozen. At class load
 * EMPTY is frozen, and TRUE_CONTEXT is built holding FLAG_KEY set to true.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class MutableTraceContext extends TraceContext2 implements KeyValueSetter {
    public static final TraceContext2 EMPTY = new MutableTraceContext(null, new ArrayMap(0));
    static final TraceContext2 TRUE_CONTEXT;

    static {
        // Freezing EMPTY keeps the shared empty context from gaining entries. Callers throughout
        // compare against it with ==.
        EMPTY.frozen = true;
        ArrayMap map = new ArrayMap();
        MutableTraceContext mutableTraceContext = new MutableTraceContext(null, map);
        mutableTraceContext.put(TraceContext2.FLAG_KEY, true);
        TRUE_CONTEXT = mutableTraceContext.build();
    }

    @Override
    public final void put(TraceKey key, Object value) {
        if (this.frozen) {
            throw new IllegalStateException("Can't mutate after handing to trace");
        } else if (!containsKey(key)) {
            this.values.put(key, value);
        } else {
            throw new IllegalStateException("Key already present");
        }
    }

    public MutableTraceContext(TraceContext2 parent, ArrayMap map) {
        super(parent, map);
    }
}
