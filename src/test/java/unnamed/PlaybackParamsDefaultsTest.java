package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The parameters a watch request starts playback with: each set bit of the mask puts its argument
 * to the default (1 minimized off, 4 no source, 8 default highlight options, 16 no starting tab), a
 * clear bit keeps the argument, a missing value without its bit is refused, and two parameter sets
 * are equal when all kept values are.
 */
public class PlaybackParamsDefaultsTest {
    @Test
    public void setBitsTakeTheDefaults() {
        UnpluggedPlaybackParams defaults = new UnpluggedPlaybackParams();
        assertFalse(defaults.shouldStartMinimized);
        assertEquals("", defaults.compositeActiveSourceId);
        assertEquals("", defaults.startingTabIdentifier);
        assertEquals(defaults, new UnpluggedPlaybackParams(true, "source", null, "tab", 31));
        assertEquals(defaults.hashCode(), new UnpluggedPlaybackParams(true, "source", null, "tab", 31).hashCode());
    }

    @Test
    public void clearBitsKeepTheArguments() {
        // The watch handler's shape: minimized and source kept, options and tab defaulted.
        UnpluggedPlaybackParams params = new UnpluggedPlaybackParams(true, "source", null, null, 26);
        assertTrue(params.shouldStartMinimized);
        assertEquals("source", params.compositeActiveSourceId);
        assertEquals("", params.startingTabIdentifier);

        UnpluggedPlaybackParams all = new UnpluggedPlaybackParams(false, "s", params.highlightOptions, "tab", 0);
        assertEquals("tab", all.startingTabIdentifier);
        assertNotEquals(params, new UnpluggedPlaybackParams(false, "source", null, null, 26));
        assertNotEquals(params, new UnpluggedPlaybackParams(true, "other", null, null, 26));
        assertNotEquals(all, new UnpluggedPlaybackParams(false, "s", null, "tab2", 8));
    }

    @Test
    public void aMissingValueWithoutItsBitIsRefused() {
        try {
            new UnpluggedPlaybackParams(false, null, null, "tab", 8);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            new UnpluggedPlaybackParams(false, "s", null, null, 8);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
