package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The event a loader gets for incoming change bits: cancelled first (6), then already satisfied or
 * a disposed subscription (1), then bits completing the required set (2), an excluded bit (4),
 * part of the required set (3) and anything else (7).
 */
public class StateFlagsTest {
    private static StateFlags flags(int required, int excluded, int current) {
        StateFlags flags = new StateFlags(required, excluded, 0L);
        flags.currentFlags = current;
        return flags;
    }

    @Test
    public void cancellationWinsOverEveryOtherOutcome() {
        assertEquals(6, flags(0b11, 0, 0b11).resolveState(0b11, 3, true));
        assertEquals(6, flags(0b11, 0b100, 0).resolveState(0b100, 1, true));
    }

    @Test
    public void requirementsAlreadyMetOrDisposedStateGiveOne() {
        assertEquals(1, flags(0b11, 0, 0b111).resolveState(0, 2, false));
        assertEquals(1, flags(0b11, 0, 0).resolveState(0b11, 3, false));
    }

    @Test
    public void flagsCompletingTheRequiredSetGiveTwo() {
        assertEquals(2, flags(0b11, 0, 0b01).resolveState(0b10, 2, false));
        assertEquals(2, flags(0b11, 0b100, 0).resolveState(0b111, 1, false));
    }

    @Test
    public void excludedBitBeforePartialRequirementGivesFour() {
        assertEquals(4, flags(0b11, 0b100, 0).resolveState(0b101, 2, false));
    }

    @Test
    public void partOfTheRequiredSetGivesThree() {
        assertEquals(3, flags(0b111, 0b1000, 0b001).resolveState(0b010, 1, false));
    }

    @Test
    public void unrelatedBitsGiveSeven() {
        assertEquals(7, flags(0b11, 0b100, 0b01).resolveState(0b10000, 2, false));
    }
}
