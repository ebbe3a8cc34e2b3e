package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J45, the offline transfer engine's running-transfer registry (as TransferRegistryHolder hands it
 * out): one transfer runs at a time in the standard slot (types 1, 3, 4, 6, 7) and one in the
 * exclusive slot (type 2); a full slot refuses and records nothing, removing frees the slot, an
 * unknown id frees nothing, and any other type is refused with an error.
 */
public class TransferRegistryTest {
    private static final RetryableRunnable TASK = WakeLockTransferRunnerTest.transfer(() -> {});

    @Test
    public void eachSlotHoldsOneTransferUntilItIsRemoved() {
        TransferRegistry registry = (TransferRegistry) TransferRegistryHolder.registry.get();
        assertTrue(registry.addTransfer("a", TASK, 1));
        for (int type : new int[] {1, 3, 4, 6, 7}) {
            assertFalse("type " + type, registry.addTransfer("b" + type, TASK, type));
        }
        assertFalse(registry.containsTransfer("b3"));
        assertTrue("the exclusive slot is free", registry.addTransfer("x", TASK, 2));
        assertFalse(registry.addTransfer("y", TASK, 2));

        assertNull(registry.removeTransfer("unknown"));
        assertFalse(registry.hasRoomFor(7));
        assertSame(TASK, registry.removeTransfer("a"));
        assertTrue(registry.hasRoomFor(7));
        assertFalse(registry.hasRoomFor(2));
        assertTrue(registry.addTransfer("c", TASK, 7));
        assertSame(TASK, registry.getTransfer("c"));
    }

    @Test
    public void otherTypesAreRefused() {
        TransferRegistry registry = (TransferRegistry) TransferRegistryHolder.registry.get();
        assertThrows(IllegalArgumentException.class, () -> registry.addTransfer("a", TASK, 5));
        assertFalse(registry.containsTransfer("a"));
    }

    @Test
    public void removingATransferOfAnyTypeFreesTheSlotItHeld() {
        TransferRegistry registry = (TransferRegistry) TransferRegistryHolder.registry.get();
        for (int type : new int[] {1, 2, 3, 4, 6, 7}) {
            assertTrue("type " + type, registry.addTransfer("t" + type, TASK, type));
            assertSame(TASK, registry.removeTransfer("t" + type));
            assertTrue("type " + type, registry.hasRoomFor(type));
        }
    }
}
