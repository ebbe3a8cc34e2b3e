/*
 * Draws a bitmap clipped to an anti-aliased circle through a clamped BitmapShader. Each bounds
 * change recomputes centre and radius and rescales the shader so the whole bitmap fits centred in
 * the bounds; draw only reads these cached values, so before bounds are set the radius is 0 and
 * nothing shows.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class CircleImageDrawable extends Drawable {
    private final int diameter;
    private float centerX;
    private float centerY;
    private final RectF sourceRect;
    private float radius;
    private final Paint paint;
    private final BitmapShader shader;

    public CircleImageDrawable(Bitmap bitmap) {
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        sourceRect = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        // Scaling to the bitmap's own density leaves sizes as they are, so a 200x100 bitmap
        // reports 200 for both intrinsic width and height.
        diameter = Math.max(bitmap.getScaledWidth(bitmap.getDensity()), bitmap.getScaledHeight(bitmap.getDensity()));
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.diameter;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.diameter;
    }

    @Override
    public final int getOpacity() {
        // -2 is PixelFormat.TRANSLUCENT, since the area outside the circle is left transparent.
        return -2;
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Centre and radius are cached here for draw.
        this.centerX = (float) rect.centerX();
        this.centerY = (float) rect.centerY();
        // The radius is half the smaller side; bounds (0,0,100,60) give 30.
        this.radius = Math.min(rect.width(), rect.height()) / 2.0f;
        Matrix m = new Matrix();
        // CENTER keeps aspect ratio: a 200x100 bitmap in 100x100 bounds scales by 0.5 to 100x50,
        // centred, and CLAMP repeats its edge pixels into the bands above and below.
        m.setRectToRect(this.sourceRect, new RectF(rect), Matrix.ScaleToFit.CENTER);
        this.shader.setLocalMatrix(m);
        this.paint.setShader(this.shader);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and color filter go to the shared paint, so they take effect on the next draw.
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
