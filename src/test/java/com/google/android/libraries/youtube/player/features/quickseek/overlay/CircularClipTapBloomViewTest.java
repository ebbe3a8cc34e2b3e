package com.google.android.libraries.youtube.player.features.quickseek.overlay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J28, the double-tap quick-seek bloom: the circle (radius 1.2 x height) is centred beyond the right
 * edge for direction 1 and beyond the left edge otherwise, so its inner edge sits at the middle and
 * only that side lights up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CircularClipTapBloomViewTest {
    private static float drawnCenterX(int direction) {
        CircularClipTapBloomView view = new CircularClipTapBloomView(RuntimeEnvironment.getApplication());
        view.direction = direction;
        view.layout(0, 0, 400, 200);
        List<float[]> circles = new ArrayList<>();
        view.draw(new Canvas() {
            @Override public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(new float[] {cx, cy, radius});
            }
        });
        assertEquals(1, circles.size());
        assertEquals(240f, circles.get(0)[2], 0.01f);
        return circles.get(0)[0];
    }

    @Test
    public void directionOneBloomsOnTheRightAndAnyOtherOnTheLeft() {
        assertEquals(440f, drawnCenterX(1), 0.01f);
        assertEquals(-40f, drawnCenterX(0), 0.01f);
    }
}
