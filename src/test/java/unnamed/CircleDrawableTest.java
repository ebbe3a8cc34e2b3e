package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The round avatar drawable: the picture is drawn as a circle of half the shorter side around the
 * centre of the bounds, the ring only when a positive border width was given (inset by half the
 * width), nothing while the bounds are empty; repeated redraw requests are folded into one until
 * the next draw, and a replaced picture no longer reports to this drawable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleDrawableTest {
    /** Records each circle as "cx,cy,r". */
    private static final class RecordingCanvas extends Canvas {
        final List<String> circles = new ArrayList<>();

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles.add(cx + "," + cy + "," + radius);
        }
    }

    private static List<String> draw(CircleDrawable d) {
        RecordingCanvas canvas = new RecordingCanvas();
        d.draw(canvas);
        return canvas.circles;
    }

    @Test
    public void drawsACircleOfHalfTheShorterSideWithARingOnlyForAPositiveBorder() {
        CircleDrawable ringed = new CircleDrawable(new ColorDrawable(Color.RED), 4f, Color.WHITE);
        ringed.setBounds(10, 20, 310, 220);
        assertEquals(List.of("160.0,120.0,100.0", "160.0,120.0,98.0"), draw(ringed));

        CircleDrawable plain = new CircleDrawable(new ColorDrawable(Color.RED), 0f, Color.WHITE);
        plain.setBounds(0, 0, 100, 300);
        assertEquals(List.of("50.0,150.0,50.0"), draw(plain));
    }

    @Test
    public void nothingIsDrawnForEmptyBoundsOrWithoutAPicture() {
        GradientDrawable sized = new GradientDrawable();
        sized.setSize(10, 10);
        CircleDrawable d = new CircleDrawable(sized, 4f, Color.WHITE);
        assertEquals(List.of(), draw(d));
        d.setBounds(0, 0, 100, 100);
        assertEquals(2, draw(d).size());
        d.setBounds(0, 0, 0, 100);
        assertEquals(List.of(), draw(d));
        d.setBounds(0, 0, 100, 100);
        d.setDrawable(null);
        assertEquals(List.of(), draw(d));
    }

    @Test
    public void redrawRequestsAreFoldedUntilTheNextDraw() {
        ColorDrawable inner = new ColorDrawable(Color.RED);
        CircleDrawable d = new CircleDrawable(inner, 0f, 0);
        int[] invalidations = {0};
        // Drawables hold their callback weakly, so the test keeps it reachable to the end.
        Drawable.Callback callback = new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { invalidations[0]++; }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            @Override public void unscheduleDrawable(Drawable who, Runnable what) { }
        };
        d.setCallback(callback);
        d.setBounds(0, 0, 50, 50);
        inner.invalidateSelf();
        d.setAlpha(10);
        d.invalidateSelf();
        assertEquals(0, invalidations[0]);

        draw(d);
        inner.invalidateSelf();
        inner.invalidateSelf();
        d.setAlpha(20);
        assertEquals(1, invalidations[0]);
        assertSame(callback, d.getCallback());
    }

    @Test
    public void aReplacedPictureIsDetached() {
        ColorDrawable first = new ColorDrawable(Color.RED);
        ColorDrawable second = new ColorDrawable(Color.BLUE);
        CircleDrawable d = new CircleDrawable(first, 0f, 0);
        assertSame(d, first.getCallback());
        d.setDrawable(second);
        assertNull(first.getCallback());
        assertSame(d, second.getCallback());
    }
}
