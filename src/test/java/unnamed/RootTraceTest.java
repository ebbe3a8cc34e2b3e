/*
 * Tests change the static fields ErrorPolicyHolder.policy and TraceRegistry.rootListeners, create
 * roots through RootTrace.createRoot, and check each root's cause, sampling, id and listener
 * calls. The children test builds its root directly through the constructor. Every test shares
 * those two fields, so the @After hook puts back DISABLED and the saved supplier, and the order
 * the tests run in does not matter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableSet;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;

/**
 * The root trace the app's futures and controllers create when no span is current: while the
 * policy is DISABLED every root shares the no-op cause and is unsampled, otherwise it gets its own
 * cause and is sampled; root listeners are closed on every creation; each id keeps the base id's
 * version and variant; children of a root share its id, cause and sampling decision.
 */
public class RootTraceTest {
    /**
     * This is captured when the class loads, before any test replaces it, so it holds the
     * registry's initial supplier for the reset.
     */
    private static final Supplier NO_LISTENERS = TraceRegistry.rootListeners;

    @After
    public void resetTracing() {
        ErrorPolicyHolder.policy = ErrorPolicy2.DISABLED;
        TraceRegistry.rootListeners = NO_LISTENERS;
    }

    @Test
    public void aRootMadeWhileDisabledSharesTheNoopCauseUnsampledOtherwiseGetsItsOwnSampledCause() {
        TraceState state = new TraceState(false);
        RootTrace disabled = RootTrace.createRoot(state);
        // This relies on the policy being DISABLED here, which is how the @After hook leaves it.
        assertSame(RootTrace.NOOP_SINK, disabled.getCause());
        assertFalse(disabled.isSampled());

        ErrorPolicyHolder.policy = ErrorPolicy2.LOG_ON_FAILURE;
        RootTrace enabled = RootTrace.createRoot(state);
        RootTrace other = RootTrace.createRoot(state);
        assertNotNull(enabled.getCause());
        assertNotSame(RootTrace.NOOP_SINK, enabled.getCause());
        // Two roots created under an enabled policy get different cause objects.
        assertNotSame(enabled.getCause(), other.getCause());
        assertTrue(enabled.isSampled());
    }

    @Test
    public void rootListenersAreClosedOnEveryRootCreatedWhateverThePolicy() {
        int[] closed = {0};
        // The array lets the lambda change a count it captures as a final reference.
        ClosableResource listener = () -> closed[0]++;
        TraceRegistry.rootListeners = Suppliers.ofInstance(ImmutableSet.of(listener));
        TraceState state = new TraceState(false);
        RootTrace.createRoot(state);
        assertEquals(1, closed[0]);
        // Under THROW_ON_FAILURE the listener is closed again, so closing does not depend on the
        // policy.
        ErrorPolicyHolder.policy = ErrorPolicy2.THROW_ON_FAILURE;
        RootTrace.createRoot(state);
        assertEquals(2, closed[0]);
    }

    @Test
    public void eachRootGetsAFreshIdWithTheBaseIdsVersionAndVariant() {
        UUID base = TraceIdGenerator.INSTANCE.baseId;
        TraceState state = new TraceState(false);
        UUID previous = null;
        // Each id is compared only with the one made just before it, so this catches consecutive
        // duplicates only.
        for (int i = 0; i < 20; i++) {
            UUID id = RootTrace.createRoot(state).getId();
            assertEquals(base.version(), id.version());
            assertEquals(base.variant(), id.variant());
            // The id has the base's version and variant bits but is still not equal to the base,
            // so its other bits differ.
            assertNotEquals(base, id);
            assertNotEquals(previous, id);
            previous = id;
        }
    }

    @Test
    public void childrenOfARootShareItsIdCauseAndSampling() {
        TraceState state = new TraceState(false);
        TraceException cause = new TraceException();
        // The root is built with sampled set to true so that each child can be checked for
        // inheriting true.
        RootTrace root = new RootTrace(UUID.randomUUID(), cause, true, state);
        ChildTrace sync = (ChildTrace) root.startChild("a", MutableTraceContext.EMPTY, true, state);
        // Only the third argument differs from the previous call, and both children must still
        // inherit the same fields.
        ChildTrace async = (ChildTrace) root.startChild("b", MutableTraceContext.EMPTY, false, state);
        ChildTrace made = (ChildTrace) root.newChild("c", 7, MutableTraceContext.EMPTY, state);
        for (ChildTrace child : new ChildTrace[] {sync, async, made}) {
            assertSame(root, child.getParent());
            assertSame(root.getId(), child.getId());
            assertSame(cause, child.getCause());
            assertTrue(child.isSampled());
        }
        // For a root built this way, both startChild and newChild give child names prefixed with
        // "<missing root>:".
        assertEquals("<missing root>:a", sync.getName());
        assertEquals("<missing root>:c", made.getName());
    }
}
