/*
 * Checks how a registry of closeables is closed and unregistered, filling its closeables list
 * directly and reading a shared log to see which closeables ran and in what order. Each closeable
 * appends its name to the log before throwing any failure it was given, so a failing closeable
 * still shows in the log.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Closing a registry of closeables: every registered closeable is closed once, in order, the
 * registry empties and further closes do nothing; the first IOException is rethrown with later
 * ones suppressed onto it after all were tried; unregistering works only before close.
 */
public class CloseableRegistryTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty log.
     */
    private final List<String> log = new ArrayList<>();

    private Closeable closeable(String name, IOException failure) {
        return () -> {
            log.add(name);
            if (failure != null) {
                throw failure;
            }
        };
    }

    @Test
    public void closeClosesEachOnceInOrderAndEmptiesTheRegistry() {
        CloseableRegistry registry = new CloseableRegistry();
        registry.closeables.add(closeable("a", null));
        registry.closeables.add(closeable("b", null));

        registry.close();
        // The second close must add nothing, so the log stays a, b.
        registry.close();

        assertEquals(List.of("a", "b"), log);
        assertTrue(registry.isEmpty());
    }

    @Test
    public void firstIoExceptionIsRethrownWithLaterOnesSuppressed() {
        IOException first = new IOException("first");
        IOException second = new IOException("second");
        CloseableRegistry registry = new CloseableRegistry();
        registry.closeables.add(closeable("a", first));
        registry.closeables.add(closeable("b", null));
        registry.closeables.add(closeable("c", second));

        try {
            registry.close();
            fail("expected the first IOException");
        } catch (Exception e) {
            // The closeable a fails, b succeeds and c fails. So first is thrown with second as its
            // only suppressed exception, and b and c are still closed, as the log a, b, c shows.
            assertSame(first, e);
            assertArrayEquals(new Throwable[] {second}, e.getSuppressed());
        }
        assertEquals(List.of("a", "b", "c"), log);
    }

    @Test
    public void unregisterRemovesBeforeCloseOnly() {
        CloseableRegistry registry = new CloseableRegistry();
        Closeable a = closeable("a", null);
        Closeable b = closeable("b", null);
        registry.closeables.add(a);
        registry.closeables.add(b);

        registry.unregister(a);
        registry.close();
        assertEquals(List.of("b"), log);

        // After close, b is added straight to the list, and unregister(b) must leave it there, so
        // the registry is not empty.
        registry.closeables.add(b);
        registry.unregister(b);
        assertFalse(registry.isEmpty());
    }
}
