package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The engagement panel background style named by the server: a known name resolves to its number
 * once per slot, and an unknown name leaves the slot unmatched without being tried again.
 */
public class BackgroundStyleResolverTest {
    @Test
    public void aKnownNameResolvesOncePerSlotAndAnUnknownOneNeverMatches() {
        int[] styles = new int[2];
        boolean[] resolved = new boolean[2];

        assertTrue(BackgroundStyleResolver.resolveBackgroundStyle(
                4, styles, resolved, 0, "ENGAGEMENT_PANEL_BACKGROUND_STYLE_DARK"));
        assertTrue(BackgroundStyleResolver.resolveBackgroundStyle(
                4, styles, resolved, 0, "ENGAGEMENT_PANEL_BACKGROUND_STYLE_RAISED"));

        assertFalse(BackgroundStyleResolver.resolveBackgroundStyle(
                6, styles, resolved, 1, "ENGAGEMENT_PANEL_BACKGROUND_STYLE_BLUE"));
        assertTrue(resolved[1]);
        assertFalse(BackgroundStyleResolver.resolveBackgroundStyle(
                6, styles, resolved, 1, "ENGAGEMENT_PANEL_BACKGROUND_STYLE_CUSTOM_TRANSPARENCY"));
    }
}
