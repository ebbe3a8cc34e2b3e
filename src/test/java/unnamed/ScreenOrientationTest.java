package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Sensor angle ranges and requested-orientation values: range bounds are inclusive, portrait wraps
 * around 0 degrees (337..359 and 0..22), and a requested value of 8 or 9 is read back as landscape
 * right or upside down while unspecified (4) is read back as nothing.
 */
public class ScreenOrientationTest {
    @Test
    public void rangeBoundsAreInclusiveAndPortraitWrapsAroundZero() {
        ScreenOrientation portrait = ScreenOrientation.PORTRAIT;
        assertTrue(portrait.containsAngle(337));
        assertTrue(portrait.containsAngle(359));
        assertTrue(portrait.containsAngle(0));
        assertTrue(portrait.containsAngle(22));
        assertFalse(portrait.containsAngle(23));
        assertFalse(portrait.containsAngle(336));

        ScreenOrientation right = ScreenOrientation.LANDSCAPE_RIGHT;
        assertTrue(right.containsAngle(67));
        assertTrue(right.containsAngle(112));
        assertFalse(right.containsAngle(66));
        assertFalse(right.containsAngle(113));
    }

    @Test
    public void requestedValuesEightAndNineReadBackAsLandscapeRightAndUpsideDown() {
        assertEquals(ScreenOrientation.LANDSCAPE_RIGHT, ScreenOrientation.fromOrientationValue(8));
        assertEquals(ScreenOrientation.PORTRAIT_UPSIDE_DOWN, ScreenOrientation.fromOrientationValue(9));
        assertNull(ScreenOrientation.fromOrientationValue(ScreenOrientation.UNSPECIFIED.orientationValue));
    }
}
