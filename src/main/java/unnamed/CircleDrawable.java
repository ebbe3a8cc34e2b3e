/*
 * Draws a wrapped drawable cut to a circle, with an optional stroked border. Each draw renders the
 * wrapped drawable into a reusable offscreen ARGB bitmap. The bitmap uses the drawable's intrinsic
 * size, or the bounds size where that is unknown. It then wraps the bitmap in a clamped
 * BitmapShader, scaled and centred on the bounds, and fills a circle with it. onBoundsChange
 * caches the centre and radius that draw uses, so nothing shows until bounds are set. Every
 * invalidation path shares one invalidatePending flag, which draw clears, so repeated requests
 * between frames collapse into one super.invalidateSelf call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;

public final class CircleDrawable extends android.graphics.drawable.Drawable implements android.graphics.drawable.Drawable.Callback {

    /**
     * The wrapped drawable's callback points at this object, so its invalidation and scheduling
     * requests route through the Callback methods below.
     */
    public android.graphics.drawable.Drawable drawable;

    private final Paint paint;
    private final float borderWidth;
    private final Paint borderPaint;
    /**
     * width and height come from the bounds; bitmapWidth and bitmapHeight are the size of the
     * offscreen render; intrinsicWidth is the last width read from the wrapped drawable.
     */
    private int width, height, intrinsicWidth, bitmapWidth, bitmapHeight;
    private float centerX, centerY, radius;
    private Bitmap shaderBitmap;
    private Bitmap cacheBitmap;
    /**
     * Canvas bound to cacheBitmap; it is rebound whenever that bitmap is reallocated.
     */
    private final Canvas offscreen = new Canvas();
    /**
     * Set once an invalidation has been requested and not yet drawn, so further requests are
     * dropped until the next draw.
     */
    private boolean invalidatePending = false;
    /**
     * True while draw runs, so a nested draw caused by the wrapped drawable returns at once.
     */
    private boolean drawing = false;
    private final Matrix matrix = new Matrix();
    private BitmapShader shader;

    public CircleDrawable(android.graphics.drawable.Drawable drawable, float borderWidth, int borderColor) {
        paint = new Paint();
        paint.setAntiAlias(true);
        this.borderWidth = borderWidth;
        // A zero or negative width leaves borderPaint null, and draw then skips the border.
        if (borderWidth > 0) {
            // Setup border paint
            borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
        } else
            borderPaint = null;
        setDrawable(drawable);
    }

    public void setDrawable(android.graphics.drawable.Drawable drawable) {
        // The old drawable is detached only if it still reports this object as its callback, so a
        // drawable now owned by another host keeps its new callback.
        if (this.drawable != null && this.drawable.getCallback() == this)
            this.drawable.setCallback(null);
        if (drawable != null)
            drawable.setCallback(this);
        else {
            // With no drawable, the offscreen canvas is unbound before the cached bitmap is
            // recycled, so the canvas never holds a recycled bitmap.
            offscreen.setBitmap(null);
            if (cacheBitmap != null) {
                cacheBitmap.recycle();
                cacheBitmap = null;
            }
        }
        this.drawable = drawable;
        if (!invalidatePending) {
            invalidatePending = true;
            super.invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Guard against recursive draw calls.
        if (drawing)
            return;

        drawing = true;
        invalidatePending = false;

        android.graphics.drawable.Drawable drawable = this.drawable;
        if (width > 0 && height > 0) {

            if (drawable == null)
                shaderBitmap = null;
            else {
                intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // An unknown intrinsic size falls back to the bounds; e.g. intrinsic -1 x -1 with
                // 200x100 bounds renders at 200x100.
                bitmapWidth = intrinsicWidth > 0 ? intrinsicWidth : width;
                bitmapHeight = intrinsicHeight > 0 ? intrinsicHeight : height;

                if (bitmapHeight == 0 || bitmapWidth == 0)
                    shaderBitmap = null;
                else {
                    // Create or update the cache bitmap
                    if (cacheBitmap == null || cacheBitmap.isRecycled() || cacheBitmap.getWidth() != bitmapWidth
                            || cacheBitmap.getHeight() != bitmapHeight) {
                        cacheBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                        offscreen.setBitmap(cacheBitmap);
                    } else
                        cacheBitmap.eraseColor(0x0);
                    shaderBitmap = cacheBitmap;

                    // Render our drawable onto the cache bitmap
                    drawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
                    // The bounds are set to the bitmap size just before this call, so the drawable
                    // fills the whole cache.
                    drawable.draw(offscreen);
                }
            }

            // Create a new shader
            if (shaderBitmap == null || shaderBitmap.getHeight() <= 0 || shaderBitmap.getWidth() <= 0)
                paint.setShader(null);
            else {
                final Matrix matrix = this.matrix;
                matrix.reset();

                // Scale the shader to match our bounds
                float scale = 1f;
                // The shorter bitmap side is scaled to the diameter; e.g. a 100x50 bitmap with
                // radius 40 scales by 80/50 = 1.6 to 160x80, which covers the whole circle.
                if (shaderBitmap.getWidth() != width || shaderBitmap.getHeight() != height) {
                    scale = (radius * 2) / Math.min(shaderBitmap.getWidth(), shaderBitmap.getHeight());
                    matrix.postScale(scale, scale);
                }

                // Center the shader on our bounds
                matrix.postTranslate(centerX - shaderBitmap.getWidth() * scale / 2f,
                        centerY - shaderBitmap.getHeight() * scale / 2f);
                // CLAMP repeats the edge pixels wherever the scaled bitmap does not reach the
                // bounds.
                shader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shader.setLocalMatrix(matrix);
                paint.setShader(shader);
            }
        } else
            paint.setShader(null);

        final Paint paint = this.paint;
        // Nothing is drawn without a shader, that is, with no drawable, empty bounds or a
        // zero-sized render.
        if (paint.getShader() != null) {
            // Draw the internal circle
            canvas.drawCircle(centerX, centerY, radius, paint);

            // Draw the border if one was configured
            final Paint border = borderPaint;
            // The stroke is centred at radius - borderWidth/2 so its outer edge meets the circle's
            // edge; e.g. radius 50 and width 4 stroke at 48, spanning 46 to 50.
            if (border != null)
                canvas.drawCircle(centerX, centerY, radius - borderWidth / 2, border);
        }

        drawing = false;
    }

    @Override
    public int getOpacity() {
        // Pixels outside the circle stay transparent, so the result is reported as translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(android.graphics.drawable.Drawable who) {
        // Invalidations from the wrapped drawable are merged through the same pending flag as this
        // drawable's own.
        if (!invalidatePending) {
            invalidatePending = true;
            super.invalidateSelf();
        }
    }

    @Override
    public void invalidateSelf() {
        if (!invalidatePending) {
            invalidatePending = true;
            super.invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        width = bounds.width();
        height = bounds.height();
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        // The radius is half the shorter side; e.g. bounds 0,0,200,100 give centre (100,50) and
        // radius min(100,50) = 50.
        radius = Math.min(centerX - bounds.left, centerY - bounds.top);
        if (!invalidatePending) {
            invalidatePending = true;
            super.invalidateSelf();
        }
    }

    @Override
    public void scheduleDrawable(android.graphics.drawable.Drawable who, Runnable what, long when) {
        // Scheduling requests from the wrapped drawable are forwarded to this drawable's own
        // callback.
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        if (!invalidatePending) {
            invalidatePending = true;
            super.invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        if (!invalidatePending) {
            invalidatePending = true;
            super.invalidateSelf();
        }
    }

    @Override
    public void unscheduleDrawable(android.graphics.drawable.Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
