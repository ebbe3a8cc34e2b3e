/*
 * Builds MutableTraceContext objects by hand, chains them through the parent argument, and reads
 * values back with TraceContext2.lookup, whose result gives the stored value or ExtraValue.ABSENT
 * when no context in the chain holds the key. The second test builds RootTrace and ChildTrace
 * chains and checks what a grandchild inherits from the root.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArrayMap;
import com.google.common.collect.ImmutableList;
import java.util.UUID;
import org.junit.Test;

/**
 * Trace metadata as spans merge it (ChildTrace, ContextProvider3): a key is looked up in a context
 * and then its parents, and merging several contexts keeps the first value of a key together with
 * the keys their parents hold. Child spans copy their parent's cause and sampling decision.
 */
public class TraceContext2Test {
    @Test
    public void mergingKeepsTheFirstValueOfAKeyAndTheParentsKeys() {
        // Keys match by instance: a fresh TraceKey later finds nothing in the merged context.
        TraceKey shared = new TraceKey();
        TraceKey inherited = new TraceKey();
        MutableTraceContext parent = new MutableTraceContext(null, new ArrayMap());
        parent.put(inherited, "parent");
        MutableTraceContext first = new MutableTraceContext(null, new ArrayMap());
        first.put(shared, "first");
        // Built over the parent's built context, so the parent's key is visible through second.
        MutableTraceContext second = new MutableTraceContext(parent.build(), new ArrayMap());
        second.put(shared, "second");
        assertTrue(second.containsKey(inherited));
        assertEquals("parent", TraceContext2.lookup(inherited, second).getValue());

        // first comes before second, so the shared key keeps "first", while second's parent still
        // supplies the inherited key.
        TraceContext2 merged = TraceContext2.from(ImmutableList.of(first.build(), second.build()));

        assertEquals("first", TraceContext2.lookup(shared, merged).getValue());
        assertEquals("parent", TraceContext2.lookup(inherited, merged).getValue());
        assertSame(ExtraValue.ABSENT, TraceContext2.lookup(new TraceKey(), merged));
        // Merging an empty list returns the EMPTY instance itself.
        assertSame(MutableTraceContext.EMPTY, TraceContext2.from(ImmutableList.of()));
    }

    @Test
    public void nestedChildSpansCopyTheCauseAndSamplingOfTheirParent() {
        TraceState state = new TraceState(false);
        TraceException cause = new TraceException();
        RootTrace sampledRoot = new RootTrace(UUID.randomUUID(), cause, true, state);
        // The child passes false and the grandchild true as the last argument, yet the
        // grandchild's sampling follows the sampled root.
        ChildTrace child = (ChildTrace) sampledRoot.startChild("outer", MutableTraceContext.EMPTY, false, state);
        ChildTrace grandchild = (ChildTrace) child.startChild("inner", MutableTraceContext.EMPTY, true, state);
        assertSame(child, grandchild.getParent());
        // The name keeps only the span's own part after the "<missing root>:" prefix, not the
        // parent's name.
        assertEquals("<missing root>:inner", grandchild.getName());
        assertSame(cause, grandchild.getCause());
        assertTrue(grandchild.sampled);

        // With an unsampled root carrying NOOP_SINK, a grandchild stays unsampled even though its
        // parent was started with true.
        RootTrace unsampledRoot = new RootTrace(UUID.randomUUID(), RootTrace.NOOP_SINK, false, state);
        ChildTrace quiet = (ChildTrace) unsampledRoot.startChild("outer", MutableTraceContext.EMPTY, true, state);
        ChildTrace quietChild = (ChildTrace) quiet.startChild("inner", MutableTraceContext.EMPTY, false, state);
        assertFalse(quietChild.sampled);
        assertSame(RootTrace.NOOP_SINK, quietChild.getCause());
    }
}
