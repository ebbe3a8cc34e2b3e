/*
 * Tests wrap plain InjectProvider lambdas with ScopedProvider.provider or ScopedProvider.lazy and
 * count how often the lambda body runs. The recursive tests keep the wrapper in a one-element
 * array so the lambda can call the very provider that wraps it. An AtomicInteger depth lets only
 * the outermost call recurse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import dagger.Lazy;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/**
 * Scoped providers: the factory runs once and its first result (null included) is returned on every
 * later get; wrapping an already scoped provider or lazy returns it unchanged; a recursive get that
 * stores a different result first is reported as a circular dependency.
 */
public class ScopedProviderTest {

    /**
     * The returned provider bumps calls on every get and returns value, even when it is null.
     */
    private static InjectProvider counting(AtomicInteger calls, Object value) {
        return () -> {
            calls.incrementAndGet();
            return value;
        };
    }

    @Test
    public void theFactoryRunsOnceAndItsFirstResultIsKept() {
        AtomicInteger calls = new AtomicInteger();
        // Each run creates a new array, so assertSame passes only if the second get returns the
        // stored object.
        InjectProvider p = ScopedProvider.provider(() -> new Object[] {calls.incrementAndGet()});
        Object first = p.get();
        assertSame(first, p.get());
        assertEquals(1, calls.get());

        AtomicInteger nullCalls = new AtomicInteger();
        // A null result must be cached too: after the second get, the factory count is still 1.
        Lazy lazy = ScopedProvider.lazy(counting(nullCalls, null));
        assertNull(lazy.get());
        assertNull(lazy.get());
        assertEquals(1, nullCalls.get());
    }

    @Test
    public void anAlreadyScopedProviderIsNotWrappedAgain() {
        InjectProvider once = ScopedProvider.provider(counting(new AtomicInteger(), "x"));
        // The same instance is returned whether it is wrapped as a provider or as a lazy.
        assertSame(once, ScopedProvider.provider(once));
        assertSame(once, ScopedProvider.lazy(once));
    }

    @Test
    public void aRecursiveGetWithAnotherResultIsACircularDependency() {
        InjectProvider[] self = new InjectProvider[1];
        AtomicInteger depth = new AtomicInteger();
        // The outer call recurses, and the inner call returns "inner", which is stored. The outer
        // call then returns "inner!", which differs, so the provider throws.
        self[0] = ScopedProvider.provider(() -> depth.getAndIncrement() == 0 ? self[0].get() + "!" : "inner");
        try {
            self[0].get();
            fail("expected IllegalStateException");
        } catch (IllegalStateException expected) {
            // The message lists the stored inner result first, then the outer call's result.
            assertEquals("Scoped provider was invoked recursively returning different results: inner & inner!."
                    + " This is likely due to a circular dependency.", expected.getMessage());
        }
    }

    @Test
    public void aRecursiveGetWithTheSameResultIsAccepted() {
        Object value = new Object();
        InjectProvider[] self = new InjectProvider[1];
        AtomicInteger depth = new AtomicInteger();
        // The inner call stores value, and the outer call returns the same object, so no exception
        // is thrown.
        self[0] = ScopedProvider.provider(() -> {
            if (depth.getAndIncrement() == 0) {
                self[0].get();
            }
            return value;
        });
        assertSame(value, self[0].get());
        // The second get returns the stored value without running the factory again.
        assertSame(value, self[0].get());
    }
}
