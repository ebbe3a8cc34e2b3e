/*
 * Builds TransferKey through a helper that fixes every constructor argument except id, state and
 * secondary settings. It then checks how the constructor validates those three and that equality
 * and hashing follow the transfer id. A dynamic proxy supplies the SettingsStore2 instance, since
 * only a non-null object is needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Transfer keys: a transfer id is required (null or empty is refused), state and the secondary
 * settings must be given, and keys are identified by transfer id alone.
 */
public class TransferKeyTest {
    /**
     * The proxy's handler returns null for every call; the tests only need it to be non-null.
     */
    private static final SettingsStore2 SETTINGS = (SettingsStore2) Proxy.newProxyInstance(
            SettingsStore2.class.getClassLoader(), new Class<?>[] {SettingsStore2.class},
            (proxy, method, args) -> null);

    private static TransferKey key(String id, TransferState state, SettingsStore2 secondary) {
        // The other six arguments are fixed at 0, 1L, 2L and three nulls, so only the three
        // parameters vary between keys.
        return new TransferKey(id, state, 0, 1L, 2L, null, secondary, null, null);
    }

    @Test
    public void missingTransferIdIsRefused() {
        // Null and empty ids both give IllegalArgumentException, and a valid id is kept unchanged.
        assertThrows(IllegalArgumentException.class,
                () -> key(null, TransferState.TRANSFER_STATE_COMPLETE, SETTINGS));
        assertThrows(IllegalArgumentException.class,
                () -> key("", TransferState.TRANSFER_STATE_COMPLETE, SETTINGS));
        assertEquals("v1", key("v1", TransferState.TRANSFER_STATE_COMPLETE, SETTINGS).transferId);
    }

    @Test
    public void stateAndSecondarySettingsAreRequired() {
        // A missing state or secondary store fails with NullPointerException, a different
        // exception from the id check.
        assertThrows(NullPointerException.class, () -> key("v1", null, SETTINGS));
        assertThrows(NullPointerException.class,
                () -> key("v1", TransferState.TRANSFER_STATE_COMPLETE, null));
    }

    @Test
    public void keysAreIdentifiedByTransferIdOnly() {
        TransferKey queued = key("v1", TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE, SETTINGS);
        // Differs from queued in state, counters, primary settings and label, yet must still equal
        // it.
        TransferKey done = new TransferKey("v1", TransferState.TRANSFER_STATE_COMPLETE, 3, 9L, 9L,
                SETTINGS, SETTINGS, "label", null);
        assertEquals(queued, done);
        assertEquals(queued.hashCode(), done.hashCode());
        assertNotEquals(queued, key("v2", TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE, SETTINGS));

        Set<TransferKey> set = new HashSet<>();
        set.add(queued);
        set.add(done);
        // The HashSet keeps only the first of the two equal keys, which shows equality alone
        // decides set membership.
        assertEquals(1, set.size());
    }
}
