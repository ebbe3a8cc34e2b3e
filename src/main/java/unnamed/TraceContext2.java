package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Metadata of a trace: keys to values, looked up here first and then in the parent. Once built
 * (frozen) it is no longer changed; MutableTraceContext fills one before that.
 */
public class TraceContext2 {
    public static final TraceKey FLAG_KEY = new TraceKey(0);

    final TraceContext2 parent;
    final Map values;
    boolean frozen;

    public TraceContext2(TraceContext2 parent, Map values) {
        this.parent = parent;
        this.values = values;
    }

    public final boolean containsKey(TraceKey key) {
        for (TraceContext2 context = this; context != null; context = context.parent) {
            if (context.values.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    /** Freezes this context and hands it out; later puts throw. */
    public final TraceContext2 build() {
        this.frozen = true;
        return this;
    }

    /**
     * One context holding every key of the given contexts. An empty collection gives
     * MutableTraceContext.EMPTY, a single context is returned as it is. Where two of them set one
     * key, the first in iteration order wins.
     */
    public static TraceContext2 from(Collection contexts) {
        if (contexts.isEmpty()) {
            return MutableTraceContext.EMPTY;
        }
        if (contexts.size() == 1) {
            return (TraceContext2) contexts.iterator().next();
        }
        Map merged = new HashMap();
        for (Iterator it = contexts.iterator(); it.hasNext(); ) {
            for (TraceContext2 context = (TraceContext2) it.next(); context != null; context = context.parent) {
                for (Object entry : context.values.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    if (!merged.containsKey(e.getKey())) {
                        merged.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return new TraceContext2(null, merged).build();
    }

    /** The value of key in context (or its parents), ExtraValue.ABSENT when it has none. */
    public static ExtraValue lookup(TraceKey key, TraceContext2 context) {
        for (TraceContext2 c = context; c != null; c = c.parent) {
            if (c.values.containsKey(key)) {
                return new ExtraValue(1, c.values.get(key), true);
            }
        }
        return ExtraValue.ABSENT;
    }

    public static ExtraValue get(TraceKey key, TraceContext2 context) {
        return lookup(key, context);
    }
}
