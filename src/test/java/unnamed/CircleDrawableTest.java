/*
 * CircleDrawable runs under Robolectric, drawing into a Canvas subclass that records every
 * drawCircle call. The tests then check the recorded centres, radii and paints, the matrix and
 * bitmap of the BitmapShader the fill uses, and the callbacks set on the wrapped picture. Most
 * tests wrap a ColorDrawable or a sized GradientDrawable, set bounds and draw through the helpers,
 * each of which draws once into a fresh canvas. The helpers that read the shader take it from the
 * first circle drawn, the picture.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import java.lang.reflect.Field;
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
    /** Records each circle as "cx,cy,r", with a copy of its paint. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * Circles are stored as strings built from float values, so expected entries read like
         * "160.0,120.0,100.0".
         */
        final List<String> circles = new ArrayList<>();
        final List<Paint> paints = new ArrayList<>();

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles.add(cx + "," + cy + "," + radius);
            // The paint is copied so that later changes to the passed object cannot alter what was
            // recorded for this call.
            paints.add(new Paint(paint));
        }
    }

    /**
     * Returns the circles in drawing order, the picture first and the ring second when there is
     * one.
     */
    private static List<String> draw(CircleDrawable d) {
        RecordingCanvas canvas = new RecordingCanvas();
        d.draw(canvas);
        return canvas.circles;
    }

    /** The paint of the first circle drawn, the picture. */
    private static Paint drawnPaint(CircleDrawable d) {
        RecordingCanvas canvas = new RecordingCanvas();
        d.draw(canvas);
        return canvas.paints.get(0);
    }

    @Test
    public void drawsACircleOfHalfTheShorterSideWithARingOnlyForAPositiveBorder() {
        CircleDrawable ringed = new CircleDrawable(new ColorDrawable(Color.RED), 4f, Color.WHITE);
        ringed.setBounds(10, 20, 310, 220);
        // Bounds 300 by 200 give centre (160, 120) and radius 100; with border 4 the ring is drawn
        // at 100 - 4 / 2 = 98.
        assertEquals(List.of("160.0,120.0,100.0", "160.0,120.0,98.0"), draw(ringed));

        CircleDrawable plain = new CircleDrawable(new ColorDrawable(Color.RED), 0f, Color.WHITE);
        plain.setBounds(0, 0, 100, 300);
        // For bounds 100 by 300, the shorter side 100 gives radius 50 around (50, 150), and border
        // 0 draws no ring.
        assertEquals(List.of("50.0,150.0,50.0"), draw(plain));
    }

    @Test
    public void nothingIsDrawnForEmptyBoundsOrWithoutAPicture() {
        GradientDrawable sized = new GradientDrawable();
        // The picture has an intrinsic size, but the wrapper still has empty bounds, so the first
        // draw records nothing.
        sized.setSize(10, 10);
        CircleDrawable d = new CircleDrawable(sized, 4f, Color.WHITE);
        assertEquals(List.of(), draw(d));
        d.setBounds(0, 0, 100, 100);
        // Two circles: the picture and the ring for the border of 4.
        assertEquals(2, draw(d).size());
        d.setBounds(0, 0, 0, 100);
        // A zero width makes the bounds empty again, which suppresses both circles.
        assertEquals(List.of(), draw(d));
        d.setBounds(0, 0, 100, 100);
        // With the picture set to null, drawing does nothing even on valid bounds.
        d.setDrawable(null);
        assertEquals(List.of(), draw(d));
    }

    @Test
    public void redrawRequestsAreFoldedUntilTheNextDraw() {
        ColorDrawable inner = new ColorDrawable(Color.RED);
        CircleDrawable d = new CircleDrawable(inner, 0f, 0);
        // A one-element array lets the anonymous callback count into it.
        int[] invalidations = {0};
        // Drawables hold their callback weakly, so the test keeps it reachable to the end.
        Drawable.Callback callback = new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { invalidations[0]++; }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            @Override public void unscheduleDrawable(Drawable who, Runnable what) { }
        };
        d.setCallback(callback);
        d.setBounds(0, 0, 50, 50);
        // Before the first draw, the picture's invalidation, an alpha change and the wrapper's own
        // invalidateSelf all fail to reach the callback, so the count stays 0.
        inner.invalidateSelf();
        d.setAlpha(10);
        d.invalidateSelf();
        assertEquals(0, invalidations[0]);

        // After a draw the next request reaches the callback once, and the two that follow before
        // another draw add nothing, so the count ends at 1.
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
        // Constructing the wrapper registers it as the picture's callback.
        assertSame(d, first.getCallback());
        d.setDrawable(second);
        // setDrawable clears the old picture's callback and registers the wrapper on the new one.
        assertNull(first.getCallback());
        assertSame(d, second.getCallback());
    }

    /** The local matrix of the shader the circle is filled with, as its nine values. */
    private static float[] shaderMatrix(CircleDrawable d) {
        // Values come in row-major order: scaleX, skewX, transX, skewY, scaleY, transY, then the
        // perspective row.
        Matrix m = new Matrix();
        drawnPaint(d).getShader().getLocalMatrix(m);
        float[] values = new float[9];
        m.getValues(values);
        return values;
    }

    /** A no-op callback that records the scheduling requests it receives. */
    private static final class RecordingCallback implements Drawable.Callback {
        final List<String> calls = new ArrayList<>();
        @Override public void invalidateDrawable(Drawable who) { }
        @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // Records whether the requester is the wrapper and the time it asked for, so the test
            // can see that the request was passed on under the wrapper's name.
            calls.add("schedule " + (who instanceof CircleDrawable) + " " + when);
        }
        @Override public void unscheduleDrawable(Drawable who, Runnable what) {
            calls.add("unschedule " + (who instanceof CircleDrawable));
        }
    }

    @Test
    public void thePictureIsRenderedAtItsOwnSizeScaledByTheShorterSideAndCentredOnTheBounds() {
        GradientDrawable wide = new GradientDrawable();
        wide.setSize(100, 50);
        CircleDrawable d = new CircleDrawable(wide, 0f, 0);
        d.setBounds(10, 20, 210, 220); // radius 100: 200 / 50 = 4
        // The 100 by 50 picture scaled by 4 is 400 by 200, and centring it on (110, 120) puts its
        // left edge at 110 - 200 = -90 and its top at 120 - 100 = 20.
        assertArrayEquals(new float[] {4, 0, -90, 0, 4, 20, 0, 0, 1}, shaderMatrix(d), 0f);
        // The picture's own bounds are its intrinsic size at the origin, not the wrapper's bounds.
        assertEquals(new Rect(0, 0, 100, 50), wide.getBounds());

        // Without an intrinsic size the picture is rendered at the bounds' size and not scaled.
        ColorDrawable unsized = new ColorDrawable(Color.RED);
        CircleDrawable fitted = new CircleDrawable(unsized, 0f, 0);
        fitted.setBounds(5, 5, 65, 45); // centre (35,25), radius 20
        // Scale 1 and translation (5, 5) place the 60 by 40 render exactly on the top-left corner
        // of the bounds.
        assertArrayEquals(new float[] {1, 0, 5, 0, 1, 5, 0, 0, 1}, shaderMatrix(fitted), 0f);
        assertEquals(new Rect(0, 0, 60, 40), unsized.getBounds());
    }

    @Test
    public void aDrawReachedFromInsideItsOwnDrawIsIgnored() {
        CircleDrawable[] outer = new CircleDrawable[1];
        // The picture's draw calls straight back into the wrapper's draw on the same canvas.
        Drawable reentrant = new ColorDrawable(Color.RED) {
            @Override
            public void draw(Canvas canvas) {
                outer[0].draw(canvas);
            }
        };
        outer[0] = new CircleDrawable(reentrant, 0f, 0);
        outer[0].setBounds(0, 0, 40, 40);
        // Only the outer circle is recorded, radius 20 for 40 by 40 bounds, because the inner call
        // returns without drawing and so ends the recursion.
        assertEquals(List.of("20.0,20.0,20.0"), draw(outer[0]));
    }

    @Test
    public void thePicturesSchedulingRequestsArePassedOnAsTheWrappersOwn() {
        ColorDrawable inner = new ColorDrawable(Color.RED);
        CircleDrawable d = new CircleDrawable(inner, 0f, 0);
        RecordingCallback callback = new RecordingCallback();
        d.setCallback(callback);
        Runnable frame = () -> { };
        // The picture schedules through its callback, the wrapper; the recording callback must see
        // the wrapper as the requester, with the time 1234 unchanged.
        inner.scheduleSelf(frame, 1234L);
        inner.unscheduleSelf(frame);
        assertEquals(List.of("schedule true 1234", "unschedule true"), callback.calls);
    }

    @Test
    public void replacingThePictureLeavesACallbackSetByAnotherOwner() {
        ColorDrawable shared = new ColorDrawable(Color.RED);
        CircleDrawable d = new CircleDrawable(shared, 0f, 0);
        RecordingCallback other = new RecordingCallback();
        shared.setCallback(other); // e.g. the picture was handed to another view meanwhile
        d.setDrawable(new ColorDrawable(Color.BLUE));
        // Replacing the picture leaves a callback that no longer points at the wrapper in place.
        assertSame(other, shared.getCallback());
    }

    private static Bitmap shaderBitmap(CircleDrawable d) throws Exception {
        // Reads BitmapShader's private mBitmap field by reflection to get the bitmap the fill is
        // painted from, so the test depends on that field name.
        Field f = BitmapShader.class.getDeclaredField("mBitmap");
        f.setAccessible(true);
        return (Bitmap) f.get(drawnPaint(d).getShader());
    }

    @Test
    public void aSameSizedRenderReusesTheCacheClearedAndANewSizeGetsANewOne() throws Exception {
        GradientDrawable picture = new GradientDrawable();
        picture.setColor(Color.TRANSPARENT);
        picture.setSize(20, 20);
        CircleDrawable d = new CircleDrawable(picture, 0f, 0);
        d.setBounds(0, 0, 40, 40);
        Bitmap first = shaderBitmap(d);
        first.setPixel(3, 3, Color.RED); // left over from an earlier, opaque picture
        Bitmap second = shaderBitmap(d);
        // A second draw at the same picture size reuses the bitmap and clears it first, so the red
        // pixel reads back as 0 under the transparent picture.
        assertSame(first, second);
        assertEquals(0, second.getPixel(3, 3));

        picture.setSize(30, 10);
        // Changing the intrinsic size to 30 by 10 makes the next draw render into a bitmap of that
        // size.
        Bitmap resized = shaderBitmap(d);
        assertEquals(List.of(30, 10), List.of(resized.getWidth(), resized.getHeight()));
    }

    @Test
    public void alphaAndColourFilterApplyToTheCircleFill() {
        CircleDrawable d = new CircleDrawable(new ColorDrawable(Color.RED), 0f, 0);
        d.setBounds(0, 0, 40, 40);
        ColorFilter filter = new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        d.setAlpha(77);
        d.setColorFilter(filter);
        Paint fill = drawnPaint(d);
        // Alpha 77 and the same filter instance are carried onto the fill paint of the picture
        // circle.
        assertEquals(77, fill.getAlpha());
        assertSame(filter, fill.getColorFilter());
    }
}
