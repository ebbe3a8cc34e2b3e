package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The enum check of the spoiler-mode proto's state field: only 0, 1 and 2 are in range, so a stored state of
 * any other number is not taken into the field when the bytes are parsed.
 */
public class UnpluggedSpoilerModeStateVerifierTest {

    @Test
    public void onlyZeroOneAndTwoAreInRange() {
        assertTrue(UnpluggedSpoilerModeStateVerifier.INSTANCE.isInRange(0));
        assertTrue(UnpluggedSpoilerModeStateVerifier.INSTANCE.isInRange(1));
        assertTrue(UnpluggedSpoilerModeStateVerifier.INSTANCE.isInRange(2));
        assertFalse(UnpluggedSpoilerModeStateVerifier.INSTANCE.isInRange(3));
        assertFalse(UnpluggedSpoilerModeStateVerifier.INSTANCE.isInRange(-1));
    }

    @Test
    public void parsingKeepsAnInRangeStateAndDropsAnOutOfRangeOne() throws Exception {
        // Field 2 (the state) as a varint: tag 0x10.
        assertEquals(1, parse(new byte[] {0x10, 0x01}).d);
        assertEquals(0, parse(new byte[] {0x10, 0x07}).d);
    }

    private static UnpluggedSpoilerModeStateProto parse(byte[] bytes) throws Exception {
        return (UnpluggedSpoilerModeStateProto) UnpluggedSpoilerModeStateProto.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(bytes);
    }
}
