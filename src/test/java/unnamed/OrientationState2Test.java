package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.Surface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

/**
 * The natural orientation of the display, which decides whether sensor angles are turned before
 * they are matched: a display turned a quarter (rotation 90 or 270) that shows portrait is
 * naturally landscape, and one that shows landscape is naturally portrait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrientationState2Test {
    private static boolean naturalLandscapeAt(int rotation) {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(rotation);
        return new OrientationState2(RuntimeEnvironment.getApplication()).isNaturalLandscape;
    }

    @Test
    @Config(qualifiers = "port")
    public void aQuarterTurnedDisplayShowingPortraitIsNaturallyLandscape() {
        assertTrue(naturalLandscapeAt(Surface.ROTATION_90));
        assertTrue(naturalLandscapeAt(Surface.ROTATION_270));
    }

    @Test
    @Config(qualifiers = "land")
    public void aQuarterTurnedDisplayShowingLandscapeIsNaturallyPortrait() {
        assertFalse(naturalLandscapeAt(Surface.ROTATION_90));
        assertFalse(naturalLandscapeAt(Surface.ROTATION_270));
    }
}
