/*
 * Draws one bitmap into the drawable's bounds by rebuilding a matrix from the scale type on each
 * draw, then clipping to those bounds. When drawAsMask is set, an alpha-only copy is made once and
 * reused for later draws. Alpha and color filter changes go to the shared paint and request a
 * redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws a bitmap into its bounds placed by an ImageView scale type. With drawAsMask set, only the
 * bitmap's alpha is drawn, so a color filter such as SRC_IN tints its shape.
 */
public final class BitmapDrawableWrapper extends Drawable {
    private final Bitmap bitmap;
    private final ImageView.ScaleType scaleType;
    public final ErrorLogger7 errorLogger;
    public final BitmapPools bitmapPool;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * Made on the first masked draw and kept after that, so later changes to the bitmap's pixels
     * do not reach it.
     */
    private Bitmap alphaMask;
    public boolean drawAsMask;

    public BitmapDrawableWrapper(Bitmap bitmap, ImageView.ScaleType scaleType, ErrorLogger7 errorLogger, BitmapPools bitmapPool) {
        this.bitmap = bitmap;
        this.scaleType = scaleType;
        this.errorLogger = errorLogger;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds or a recycled bitmap draw nothing; drawing a recycled bitmap would throw.
        if (bounds.isEmpty() || bitmap.isRecycled()) {
            return;
        }
        Bitmap source = bitmap;
        if (drawAsMask) {
            if (alphaMask == null) {
                alphaMask = bitmap.extractAlpha();
            }
            source = alphaMask;
        }
        // Sizes come from the original bitmap even in mask mode; extractAlpha keeps the same
        // dimensions.
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        matrix.reset();
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            matrix.setScale(bounds.width() / width, bounds.height() / height);
            matrix.postTranslate(bounds.left, bounds.top);
        } else if (scaleType == ImageView.ScaleType.CENTER) {
            matrix.setTranslate(bounds.left + (bounds.width() - width) / 2f, bounds.top + (bounds.height() - height) / 2f);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // Example: a 100x50 bitmap in 200x200 bounds gets scale max(2, 4) = 4, so it becomes
            // 400x200 and is shifted left by 100 to center it; the clip hides the overflow.
            float scale = Math.max(bounds.width() / width, bounds.height() / height);
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.left + (bounds.width() - width * scale) / 2f, bounds.top + (bounds.height() - height * scale) / 2f);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // Same as CENTER_CROP but uses the smaller ratio capped at 1, so a small bitmap is
            // never enlarged; 100x50 in 200x200 stays at scale 1.
            float scale = Math.min(1f, Math.min(bounds.width() / width, bounds.height() / height));
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.left + (bounds.width() - width * scale) / 2f, bounds.top + (bounds.height() - height * scale) / 2f);
        } else {
            // Every other scale type, including FIT_CENTER and MATRIX, fits the whole bitmap
            // centered.
            Matrix.ScaleToFit fit = scaleType == ImageView.ScaleType.FIT_START ? Matrix.ScaleToFit.START
                    : scaleType == ImageView.ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
            matrix.setRectToRect(new RectF(0, 0, width, height), new RectF(bounds), fit);
        }
        // Saving and restoring keeps the clip from affecting later drawing on the same canvas.
        int saved = canvas.save();
        canvas.clipRect(bounds);
        canvas.drawBitmap(source, matrix, paint);
        canvas.restoreToCount(saved);
    }

    @Override
    public final int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Always reported as translucent, whatever the bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }
}
