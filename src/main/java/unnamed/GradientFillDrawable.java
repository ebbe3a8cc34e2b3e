/*
 * Fills its bounds with a horizontal two-color gradient. setBounds builds a LinearGradient from a
 * theme-resolved color and a color resource and sets it on the paint, and draw paints the bounds
 * rectangle with that paint. The constructor fixes mode at 1, so both switches take their default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GradientFillDrawable extends Drawable {

    public final Paint paint = new Paint();
    private final Context context;
    public final int mode;

    public GradientFillDrawable(Context context) {
        new RectF();
        this.context = context;
        this.mode = 1;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        switch (mode) {
            case 0:
                throw null;
            default:
                canvas.drawRect(getBounds(), paint);
                break;
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException("Setting Alpha is not supported.");
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Both colors are read again on every setBounds, so the current theme's values are picked
        // up each time the bounds change.
        int[] colors = new int[2];
        Context context = this.context;
        colors[0] = ThemeColors.resolveColor(context, 2130971095);
        colors[1] = context.getColor(2131103267);
        int i = this.mode;
        float f = left;
        float f2 = bottom;
        float f3 = right;
        switch (i) {
            case 0:
                throw null;
            default:
                // The gradient runs left to right along the bottom edge. Stops at 0.8 and 1.0 with
                // CLAMP keep the first color solid over the first 80% and blend to the second over
                // the rest. Example: left 0 and right 100 give solid first color up to x 80, then
                // a blend that reaches the second color at x 100.
                LinearGradient linearGradient =
                    new LinearGradient(f, f2, f3, f2, colors, new float[] {0.8f, 1.0f}, Shader.TileMode.CLAMP);
                paint.setShader(linearGradient);
                RectF rect = new RectF(super.getBounds());
                break;
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException("Setting Color Filter is not supported.");
    }
}
