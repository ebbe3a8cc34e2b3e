package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The spoiler-mode entity's state, which SpoilerModeHandler maps to its state codes: 0 is unknown, 1 off, 2 on,
 * and any other number reads as unknown rather than null.
 */
public class UnpluggedSpoilerModeStateEntityModelTest {

    private static UnpluggedSpoilerModeState stateOf(int number) {
        return new UnpluggedSpoilerModeStateEntityModel(
                (UnpluggedSpoilerModeStateProto) new UnpluggedSpoilerModeStateBuilder().setC("game1").setD(number).build())
                .getState();
    }

    @Test
    public void zeroIsUnknownOneIsOffAndAnyOtherNumberReadsAsUnknown() {
        assertEquals(UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_UNKNOWN, stateOf(0));
        assertEquals(UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_OFF, stateOf(1));
        assertEquals(UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_UNKNOWN, stateOf(5));
    }
}
