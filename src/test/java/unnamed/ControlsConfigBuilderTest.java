/*
 * Tests set ControlsConfigBuilder fields directly and call resolve, which returns a VideoType or
 * throws IllegalStateException naming the absent properties.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * J20, the player controls config: resolve builds a VideoType only when the name is set and all
 * eighteen flag bits are; otherwise it names every missing property.
 */
public class ControlsConfigBuilderTest {
    @Test
    public void resolveNeedsNameAndAllEighteenFlagBits() {
        ControlsConfigBuilder builder = new ControlsConfigBuilder();
        builder.name = "LIVE";
        builder.supportsTimeBar = true;
        builder.alwaysVisibleTimeBar = true;
        // 262143 is 2^18 - 1, so the low eighteen bits are all set.
        builder.flags = 262143;
        VideoType type = builder.resolve();
        assertEquals("LIVE", type.name);
        assertFalse(type.hidden);
        assertTrue(type.seekable);
        assertTrue(type.showsSubtitles);

        builder.name = null;
        // Clears the bits worth 2, 32768 and 131072. The message reports them, after name, as
        // three properties, even though the supportsTimeBar field is still true, because presence
        // is read from the bits.
        builder.flags = 262143 & ~2 & ~32768 & ~131072;
        try {
            builder.resolve();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: name supportsTimeBar"
                    + " supportsProgressBarVisibleDurationOverride isSeekableAd", e.getMessage());
        }
    }

    @Test
    public void aMissingNameFailsEvenWithEveryFlagSet() {
        ControlsConfigBuilder builder = new ControlsConfigBuilder();
        // Every bit is set but name was never assigned, so name is the only property listed.
        builder.flags = 262143;
        try {
            builder.resolve();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: name", e.getMessage());
        }
    }
}
