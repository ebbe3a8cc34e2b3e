/*
 * Runs PipParamsNormalizer.of on params built with auto-enter and seamless resize set and an empty
 * list, varying only the aspect ratio and the source hint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.util.Rational;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J35, picture-in-picture: the params handed to the platform get an aspect ratio clamped to
 * 100/239..239/100 (16/9 when unset) and a source hint cropped to that ratio and centred.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipParamsNormalizerTest {
    private static PipParams normalize(Rational ratio, Rect hint) {
        return PipParamsNormalizer.of(new PipParams(true, ratio, Collections.emptyList(), hint, true));
    }

    @Test
    public void theRatioIsClampedAndTheHintCroppedToItAroundItsCentre() {
        PipParams wide = normalize(null, new Rect(0, 0, 1600, 1200));
        assertEquals(new Rational(16, 9), wide.aspectRatio);
        // 16/9 across 1600 px gives a height of 900, so (1200 - 900) / 2 = 150 is trimmed from
        // both top and bottom.
        assertEquals(new Rect(0, 150, 1600, 1050), wide.sourceRectHint);
        assertTrue(wide.autoEnter && wide.seamlessResize);

        // Ratio 1 on a 200 x 100 hint keeps the height 100 and cuts the width to 100, centred: 10
        // + (200 - 100) / 2 = 60.
        assertEquals(new Rect(60, 10, 160, 110), normalize(new Rational(1, 1), new Rect(10, 10, 210, 110)).sourceRectHint);
        assertEquals(new Rational(239, 100), normalize(new Rational(3, 1), null).aspectRatio);
        assertEquals(new Rational(100, 239), normalize(new Rational(1, 10), null).aspectRatio);
        // A hint with zero width yields no hint at all.
        assertNull(normalize(new Rational(4, 3), new Rect(5, 5, 5, 40)).sourceRectHint);
    }
}
