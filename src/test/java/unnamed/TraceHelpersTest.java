/*
 * Drives TraceHelpers.startSpan and startSpanForClass against the TraceState from
 * TraceRegistry.current, then reads the span inside each SpanEndSignal and the state's current
 * span. Tests change static registry fields (error policy, unsampled-strict flag, root listeners),
 * so resetTracing puts them back and clears the current span after every test. fakeSpan supplies a
 * span of a type the helpers do not recognise, to reach the path where the current span builds the
 * child itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableSet;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tracing of the start-up and request paths: a span started with no current span is a new root,
 * one started under it is its child, each becomes the current span until closed, and a span started
 * over the no-op span replaces it as a root and puts the no-op span back when closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TraceHelpersTest {
    @Test
    public void spansNestUnderTheCurrentSpanAndCloseBackToIt() {
        // Cleared first so the next start finds no current span and makes a root.
        TraceState state = TraceRegistry.current.get();
        state.currentSpan = null;

        // The name joins the class name and the method string after the "<missing root>:" prefix.
        SpanEndSignal root = TraceHelpers.startSpanForClass(0, String.class, "valueOf");
        assertSame(root.span, state.currentSpan);
        assertNull(root.span.getParent());
        assertEquals("<missing root>:java.lang.String: valueOf", root.span.getName());

        SpanEndSignal child = TraceHelpers.startSpan(0, "inner", MutableTraceContext.EMPTY, false);
        assertSame(root.span, child.span.getParent());
        assertSame(child.span, state.currentSpan);
        TraceSpan rootSpan = root.span;
        // Each close restores the span that was current when that span started, so closing child
        // then root walks back to null.
        child.close();
        assertSame(rootSpan, state.currentSpan);
        root.close();
        assertNull(state.currentSpan);

        // Over the no-op span a new start makes a root rather than a child, and closing it
        // restores the no-op span.
        state.currentSpan = NoopTrace.INSTANCE;
        SpanEndSignal fresh = TraceHelpers.startSpan(0, "fresh", MutableTraceContext.EMPTY, false);
        assertNull(fresh.span.getParent());
        assertSame(fresh.span, state.currentSpan);
        fresh.close();
        assertSame(NoopTrace.INSTANCE, state.currentSpan);
        state.currentSpan = null;
    }

    /**
     * Read once when the class loads, before any test replaces rootListeners, so resetTracing can
     * restore the original supplier.
     */
    private static final Supplier NO_LISTENERS = TraceRegistry.rootListeners;

    @After
    public void resetTracing() {
        TraceRegistry.current.get().currentSpan = null;
        ErrorPolicyHolder.policy = ErrorPolicy2.DISABLED;
        TraceRegistry.unsampledStrictTrace = false;
        TraceRegistry.rootListeners = NO_LISTENERS;
    }

    /** A span of no tracing-library type; newChild records its arguments and returns child. */
    private static TraceSpan fakeSpan(List<Object> newChildArgs, TraceSpan child) {
        // Records the first two newChild arguments and returns child; boolean methods answer false
        // because returning null for a primitive boolean from a proxy would throw
        // NullPointerException on unboxing.
        return (TraceSpan) Proxy.newProxyInstance(TraceSpan.class.getClassLoader(), new Class<?>[] {TraceSpan.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("newChild")) {
                        newChildArgs.add(args[0]);
                        newChildArgs.add(args[1]);
                        return child;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
    }

    @Test
    public void onlySpansOfNoRootChildContextOrNoopTypeCountAsRealTraces() {
        TraceState state = TraceRegistry.current.get();
        RootTrace root = new RootTrace(UUID.randomUUID(), new TraceException(), true, state);
        // Null, RootTrace, ChildTrace, TraceContext and NoopTrace all answer false; only the
        // unknown proxy type answers true.
        assertFalse(TraceHelpers.isRealTrace(null));
        assertFalse(TraceHelpers.isRealTrace(root));
        assertFalse(TraceHelpers.isRealTrace(root.startChild("child", MutableTraceContext.EMPTY, true, state)));
        assertFalse(TraceHelpers.isRealTrace(new TraceContext("ctx", UUID.randomUUID(), null, MutableTraceContext.EMPTY, state)));
        assertFalse(TraceHelpers.isRealTrace(NoopTrace.INSTANCE));
        assertTrue(TraceHelpers.isRealTrace(fakeSpan(new ArrayList<>(), null)));
    }

    @Test
    public void aNewRootIsSampledUnlessThePolicyIsDisabledAndOnlyAStrictUnsampledRootIsNoted() {
        TraceState state = TraceRegistry.current.get();
        state.currentSpan = null;
        // Before this test changes the policy, a new root is unsampled with NOOP_SINK as its
        // cause, and a false last argument leaves the strict flag alone.
        SpanEndSignal lax = TraceHelpers.startSpan(0, "lax", MutableTraceContext.EMPTY, false);
        assertFalse(((ChildTrace) lax.span).sampled);
        assertSame(RootTrace.NOOP_SINK, ((ChildTrace) lax.span).getCause());
        assertFalse(TraceRegistry.unsampledStrictTrace);
        state.currentSpan = null;
        // The same unsampled root started with true sets unsampledStrictTrace.
        SpanEndSignal strict = TraceHelpers.startSpan(0, "strict", MutableTraceContext.EMPTY, true);
        assertFalse(((ChildTrace) strict.span).sampled);
        assertTrue(TraceRegistry.unsampledStrictTrace);

        TraceRegistry.unsampledStrictTrace = false;
        // Under LOG_ON_FAILURE the root is sampled with a new TraceException as its cause, and the
        // strict flag stays false even though true was passed.
        ErrorPolicyHolder.policy = ErrorPolicy2.LOG_ON_FAILURE;
        state.currentSpan = null;
        SpanEndSignal sampled = TraceHelpers.startSpan(0, "sampled", MutableTraceContext.EMPTY, true);
        ChildTrace sampledRoot = (ChildTrace) sampled.span;
        assertTrue(sampledRoot.sampled);
        assertEquals(TraceException.class, sampledRoot.getCause().getClass());
        assertFalse(TraceRegistry.unsampledStrictTrace);
    }

    @Test
    public void eachRootGetsAFreshIdWithTheBaseIdsVersionAndVariant() {
        UUID base = TraceIdGenerator.INSTANCE.baseId;
        TraceState state = TraceRegistry.current.get();
        UUID previous = null;
        // Twenty roots are compared against the base id and against the previous root only, so
        // this checks consecutive ids differ, not that all twenty are distinct.
        for (int i = 0; i < 20; i++) {
            state.currentSpan = null;
            UUID id = TraceHelpers.startSpan(0, "root", MutableTraceContext.EMPTY, false).span.getId();
            assertEquals(base.version(), id.version());
            assertEquals(base.variant(), id.variant());
            assertNotEquals(base, id);
            assertNotEquals(previous, id);
            previous = id;
        }
    }

    @Test
    public void rootListenersAreClosedWhenARootStartsWhateverThePolicy() {
        int[] closed = {0};
        // Counts closes in an array cell because the lambda cannot assign a local variable.
        ClosableResource listener = () -> closed[0]++;
        TraceRegistry.rootListeners = Suppliers.ofInstance(ImmutableSet.of(listener));
        TraceState state = TraceRegistry.current.get();
        state.currentSpan = null;
        TraceHelpers.startSpan(0, "disabled", MutableTraceContext.EMPTY, false);
        assertEquals(1, closed[0]);
        // The "disabled" root is still current, so this start makes a child and closes no
        // listener.
        TraceHelpers.startSpan(0, "child", MutableTraceContext.EMPTY, false);
        assertEquals(1, closed[0]);
        ErrorPolicyHolder.policy = ErrorPolicy2.THROW_ON_FAILURE;
        // Clearing the current span makes the next start a root again, which closes the listener a
        // second time under the new policy.
        state.currentSpan = null;
        TraceHelpers.startSpan(0, "enabled", MutableTraceContext.EMPTY, false);
        assertEquals(2, closed[0]);
    }

    @Test
    public void underASpanThatMakesNoChildTracesTheSpanBuildsTheChildWithTheFlags() {
        List<Object> args = new ArrayList<>();
        TraceSpan child = fakeSpan(new ArrayList<>(), null);
        TraceState state = TraceRegistry.current.get();
        // Under a fake current span the helper asks it for the child with the name and the 55
        // flag, in that argument order, and makes the returned span current.
        state.currentSpan = fakeSpan(args, child);
        SpanEndSignal signal = TraceHelpers.startSpan(55, "mutation", MutableTraceContext.EMPTY, true);
        assertSame(child, signal.span);
        assertSame(child, state.currentSpan);
        assertEquals("mutation", args.get(0));
        assertEquals(55, args.get(1));
    }
}
