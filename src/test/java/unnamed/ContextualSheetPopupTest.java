package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Whether a menu opens as a contextual sheet: never without experiment flag 45386415 or flags at
 * all, never at position 3, always at position 4, and elsewhere only when the screen's shorter side
 * is wider than the breakpoint (flag 45386419 in dp, 528 dp when unset). The screen here is
 * 400 x 800 px at density 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h800dp-mdpi")
public class ContextualSheetPopupTest {
    private static FlagValues flags(boolean enabled, Long breakpointDp) {
        return new FlagValues(breakpointDp == null ? ConfigSources.withFlags(45386415L, 1, enabled)
                : ConfigSources.withFlags(45386415L, 1, enabled, 45386419L, 2, breakpointDp), null, null);
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void positionsThreeAndFourIgnoreTheScreen() {
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, flags(true, 100L), 3));
        assertTrue(ContextualSheetPopup.shouldUseSheet(context, flags(true, null), 4));
    }

    @Test
    public void otherPositionsNeedAShorterSideWiderThanTheBreakpoint() {
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, flags(true, null), 2));
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, flags(true, 400L), 2));
        assertTrue(ContextualSheetPopup.shouldUseSheet(context, flags(true, 399L), 2));
        assertTrue(ContextualSheetPopup.shouldUseSheet(context, flags(true, 399L), 1));
    }

    @Test
    public void neverWithoutTheFlagOrFlags() {
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, flags(false, 100L), 4));
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, new FlagValues(null, null, null), 4));
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, null, 4));
    }
}
