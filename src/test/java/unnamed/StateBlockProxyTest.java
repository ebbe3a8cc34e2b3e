/*
 * Checks how StateBlockProxy routes integer method identifiers to a StateService. The service is a
 * reflective stub that records the name of each getter invoked on it. Each test calls isReady and
 * process and then reads that record: it shows which getter an identifier reached, and an empty
 * record shows that none was reached.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableMap;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The state block's method table: each of the six method identifiers is ready and is answered by
 * its own service getter, serialized; any other identifier is not ready and fails with an
 * IllegalArgumentException naming it, as do the unsupported request and stream calls.
 */
public class StateBlockProxyTest {
    /**
     * Identifier-to-getter table that the dispatch test walks. Each value must match a
     * StateService method name exactly, because it is compared with the names the stub records.
     */
    private static final Map<Integer, String> METHODS = ImmutableMap.<Integer, String>builder()
            .put(-1965322619, "getNavigationState")
            .put(-222614826, "gethistory_state")
            .put(-1764962356, "getBookmarkState")
            .put(-966226737, "getFooterState")
            .put(659148632, "getHeaderState")
            .put(-1127349984, "getSearchState")
            .build();

    /**
     * Names of the stub methods invoked, in call order. It is cleared for each identifier, so
     * every check sees only one dispatch.
     */
    private final List<String> called = new ArrayList<>();
    /**
     * The proxy wraps a dynamic-proxy StateService, so no real service is needed; every call on it
     * goes through the handler below.
     */
    private final StateBlockProxy proxy = new StateBlockProxy((StateService) Proxy.newProxyInstance(
            StateService.class.getClassLoader(), new Class<?>[] {StateService.class},
            (p, method, args) -> {
                called.add(method.getName());
                // Returns the static DEFAULT_INSTANCE field of the getter's declared return type,
                // so each getter's return type must declare that field or the reflection throws.
                // The test expects serializing that instance to give an empty array.
                return method.getReturnType().getField("DEFAULT_INSTANCE").get(null);
            }));

    @Test
    public void eachIdentifierIsAnsweredByItsOwnGetter() {
        for (Map.Entry<Integer, String> method : METHODS.entrySet()) {
            called.clear();
            assertTrue(proxy.isReady(method.getKey()));
            assertArrayEquals(new byte[0], proxy.process(method.getKey(), new byte[0]));
            // Exactly one call, to the mapped getter; a second call or a wrong getter would change
            // the list.
            assertEquals(List.of(method.getValue()), called);
        }
    }

    @Test
    public void unknownIdentifierIsRejected() {
        assertFalse(proxy.isReady(42));
        try {
            proxy.process(42, new byte[0]);
            fail();
        } catch (IllegalArgumentException e) {
            // The message quotes both the rejected identifier and the block number the proxy
            // reports.
            assertEquals("No method found with identifier '42' on block '378759481'.", e.getMessage());
        }
        // A rejected identifier must not reach the service.
        assertTrue(called.isEmpty());
        try {
            // A known identifier is used here, so the rejection comes from sendRequest and write
            // themselves, not from the identifier lookup.
            proxy.sendRequest(-1965322619, new byte[0]);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            proxy.write(-1965322619, 1L, new byte[0]);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
