/*
 * Fills its bounds with a multi-stop linear gradient whose colors and stop positions are chosen by
 * the GradientVariant given at construction. The constructor resolves every variant's colors from
 * the context once. setBounds builds the shader from the chosen variant's arrays and sets it on
 * the paint that draw uses. With orientation fixed at 2 the gradient always runs horizontally, and
 * rounded is always true, so draw takes the rounded-rectangle path.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class VariantGradientDrawable extends Drawable {

    private final Paint paint;
    private final ImmutableMap stopColors;
    private final ImmutableMap stopPositions;
    private final boolean rounded;
    private final GradientVariant variant;
    private final int orientation = 2;

    public VariantGradientDrawable(Context context, GradientVariant variant) {
        this.paint = new Paint();
        // Each position array has the same length as the color array of the same variant (4, 3 and
        // 2 entries), as LinearGradient requires. Changing one without the other makes setBounds
        // throw IllegalArgumentException.
        this.stopPositions =
                ImmutableMap.of(
                        GradientVariant.FULL,
                        new float[] {0f, 0.4f, 0.6f, 1f},
                        GradientVariant.PRIMARY,
                        new float[] {0f, 0.2f, 1f},
                        GradientVariant.SECONDARY,
                        new float[] {0f, 1f});
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.variant = variant;
        this.rounded = true;
        // Colors are read only here, so a later theme or configuration change is not reflected
        // until a new drawable is built.
        this.stopColors =
                ImmutableMap.of(
                        GradientVariant.FULL,
                        new int[] {
                            context.getColor(2131103252),
                            context.getColor(2131102466),
                            context.getColor(2131102464),
                            context.getColor(2131102548)
                        },
                        GradientVariant.PRIMARY,
                        new int[] {
                            context.getColor(2131102466),
                            context.getColor(2131102464),
                            context.getColor(2131102548)
                        },
                        GradientVariant.SECONDARY,
                        new int[] {context.getColor(2131103252), context.getColor(2131102548)});
    }

    /**
     * Until setBounds has run, the paint has no shader and fills with its plain color.
     */
    @Override
    public void draw(Canvas canvas) {
        if (rounded) {
            RectF rect = new RectF(getBounds());
            canvas.drawRoundRect(rect, 2.1311657E09F, 2.1311657E09F, paint);
        } else {
            canvas.drawRect(getBounds(), paint);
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

        int orientation = this.orientation;
        if (orientation == 0) {
            throw null;
        }
        float f = right;
        float f2 = bottom;
        float f3 = left;
        // Example for PRIMARY with left 0 and right 200: the first color at x 0 blends to the
        // second by x 40 (0.2 of the width), then to the third at x 200.
        int[] colors = (int[]) this.stopColors.get(this.variant);
        float[] positions = (float[]) this.stopPositions.get(this.variant);

        LinearGradient linearGradient;
        // With orientation 2 this test is true, giving a horizontal gradient along the bottom edge
        // from left to right.
        if (orientation - 1 != 0) {
            linearGradient = new LinearGradient(f3, f2, f, f2, colors, positions, Shader.TileMode.CLAMP);
        } else {
            float f4 = top;
            linearGradient = new LinearGradient(f3, f2, f, f4, colors, positions, Shader.TileMode.CLAMP);
        }
        this.paint.setShader(linearGradient);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException("Setting Color Filter is not supported.");
    }
}
