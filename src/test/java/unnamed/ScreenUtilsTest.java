/*
 * Each test picks a display through Robolectric qualifiers and calls ScreenUtils.getScreenTier on
 * the application. The pixel sides are the dp sides times the density: 1 for mdpi, 3 for xxhdpi, 4
 * for xxxhdpi. ScreenUtils keeps the measured sides in static fields, so they are zeroed around
 * every test. The sys.display-size property is set through ShadowSystemProperties.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.Pair;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The screen tier picked from the real display: a short side under 720 px gives 480 unless the
 * screen is at least 600 dp wide, the pixel tiers follow the short side, and the sys.display-size
 * property ("WxH") can raise the tier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ScreenUtilsTest {
    /**
     * This runs after each test as well as before, so a test never leaves its measured display to
     * the next one.
     */
    @Before
    @After
    public void forgetMeasuredDisplay() throws Exception {
        // The measured sides are kept per process; another test may have filled them.
        for (String name : new String[] {"cachedMinDimension", "cachedMaxDimension"}) {
            Field f = ScreenUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            // The fields are static, hence the null target.
            f.setInt(null, 0);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void smallPhoneGetsTheLowestTier() {
        // 360 x 640 px: the short side 360 is under 720 and the width of 360 dp is under 600, so
        // the tier is 480.
        assertEquals(480, ScreenUtils.getScreenTier(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp-mdpi")
    public void tabletWidthFallsThroughToThePixelTiers() {
        // 600 x 960 px: the short side is under 720 px, but the screen is 600 dp wide. So the
        // pixel tiers decide, and they give 720.
        assertEquals(720, ScreenUtils.getScreenTier(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void displaySizePropertyRaisesTheTier() {
        // 1080 x 2400 px gives 1080. The property then reports 2160 x 3840, which raises the tier
        // to 2160.
        assertEquals(1080, ScreenUtils.getScreenTier(RuntimeEnvironment.getApplication()));
        ShadowSystemProperties.override("sys.display-size", "2160x3840");
        assertEquals(2160, ScreenUtils.getScreenTier(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxxhdpi")
    public void aShortSideOf1440GivesItsOwnTierUntilTheLongSideReaches3840() {
        // 1440 x 2560 px gives 1440. A property long side of 3839 keeps that tier, and exactly
        // 3840 moves it to 2160.
        assertEquals(1440, ScreenUtils.getScreenTier(RuntimeEnvironment.getApplication()));
        ShadowSystemProperties.override("sys.display-size", "1440x3839");
        assertEquals(1440, ScreenUtils.getScreenTier(RuntimeEnvironment.getApplication()));
        ShadowSystemProperties.override("sys.display-size", "1440x3840");
        assertEquals(2160, ScreenUtils.getScreenTier(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "w360dp-h960dp-xxxhdpi")
    public void aRealLongSideOf3840GivesTheTopTier() {
        // 1440 x 3840 px: the real long side reaches 3840 without any property.
        assertEquals(2160, ScreenUtils.getScreenTier(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void widthClassesStepAt480And600And720Dp() {
        int[] widths = {0, -5, 479, 480, 599, 600, 719, 720};
        // Each step value starts its own class (480 gives 2, 600 gives 3, 720 gives 4), while the
        // value just below it stays in the lower class.
        int[] classes = {0, 1, 1, 2, 2, 3, 3, 4};
        for (int i = 0; i < widths.length; i++) {
            assertEquals("width " + widths[i], classes[i], ScreenUtils.classifyWidthDp(widths[i]));
        }
    }

    @Test
    public void displaySizeIsReadOnlyFromExactlyTwoWholeNumbers() {
        ShadowSystemProperties.override("sys.display-size", "1920x1080");
        assertEquals(Pair.create(1920, 1080), ScreenUtils.getDisplaySize());
        // One number alone, three parts, or a part that is not a whole number each read back as
        // null.
        for (String bad : new String[] {"", "1920", "1920x1080x2", "wide x1080"}) {
            ShadowSystemProperties.override("sys.display-size", bad);
            assertNull(bad, ScreenUtils.getDisplaySize());
        }
    }
}
