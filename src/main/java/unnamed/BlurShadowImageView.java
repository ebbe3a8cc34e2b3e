/*
 * Image view that can paint a blurred dark copy of its image's silhouette beneath the image. When
 * drawShadow is set, the first onDraw with a drawable and a nonzero size builds shadowBitmap from
 * the drawable's alpha, and later draws reuse it until it is cleared. onDetachedFromWindow
 * recycles and clears it, so a reattached view builds it again. The shadow is drawn before
 * super.onDraw, so the image lands on top of it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

public final class BlurShadowImageView extends AppCompatImageView {
    private final Paint shadowPaint;
    public boolean drawShadow;
    public Bitmap shadowBitmap;

    public BlurShadowImageView(Context context) {
        super(context, null, 0);
        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setColor(-16777216);
        this.shadowPaint.setAlpha(200);
        // BlurMaskFilter is not applied on hardware-accelerated canvases, so the view draws on a
        // software layer for the blur to show.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // SOLID blur keeps the mask opaque inside and adds a soft 2 px edge outside it; the 2 px
        // padding in onDraw matches this radius.
        this.shadowPaint.setMaskFilter(new BlurMaskFilter(2.0f, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Bitmap bitmap = this.shadowBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.shadowBitmap = null;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.getClass();
        if (this.drawShadow) {
            // Nothing is built until the view is laid out with a drawable; a skipped or failed
            // build leaves shadowBitmap null, so the next draw tries again.
            if (this.shadowBitmap == null && getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
                Drawable drawable = getDrawable();
                Bitmap shadow = null;
                if (drawable != null) {
                    Bitmap source;
                    // ownsSource marks whether source is a copy made here that has to be recycled
                    // after use.
                    boolean ownsSource = true;
                    try {
                        int width = getWidth();
                        int height = getHeight();
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        source = null;
                        if (drawable instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            if (bitmapDrawable.getBitmap() == null) {
                                throw new IllegalArgumentException("bitmap is null");
                            }
                            // An ARGB_8888 bitmap is used directly when it already has the view's
                            // size, or scaled to it otherwise; any other config falls through to
                            // rendering the drawable below.
                            if (config == null || bitmapDrawable.getBitmap().getConfig() == config) {
                                if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                                    source = bitmapDrawable.getBitmap();
                                    // Still shown by the drawable, so it must not be recycled here.
                                    ownsSource = false;
                                } else {
                                    source = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                                }
                                source.getClass();
                            }
                        }
                        if (source == null) {
                            // Render the drawable into a bitmap of the view's size.
                            Rect bounds = drawable.getBounds();
                            bounds.getClass();
                            int left = bounds.left;
                            int top = bounds.top;
                            int right = bounds.right;
                            int bottom = bounds.bottom;
                            source = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
                            source.getClass();
                            // The drawable's own bounds are saved and restored around drawing it
                            // at view size, so its normal layout is left unchanged.
                            drawable.setBounds(0, 0, width, height);
                            drawable.draw(new Canvas(source));
                            drawable.setBounds(left, top, right, bottom);
                        }
                    } catch (Exception e) {
                        source = null;
                    }
                    if (source != null) {
                        // extractAlpha keeps only the alpha channel, so the shadow takes its color
                        // from shadowPaint: black at alpha 200.
                        Bitmap extractAlpha = source.extractAlpha();
                        extractAlpha.getClass();
                        // The shadow is 4 px larger each way and the mask is drawn at (2, 2),
                        // leaving room for the blur on every side; a 100 x 60 view gives a 104 x
                        // 64 shadow.
                        int shadowWidth = getWidth() + 4;
                        int shadowHeight = getHeight() + 4;
                        if (shadowWidth <= 0 || shadowHeight <= 0) {
                            if (ownsSource) {
                                source.recycle();
                            }
                            extractAlpha.recycle();
                        } else {
                            shadow = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
                            shadow.getClass();
                            new Canvas(shadow).drawBitmap(extractAlpha, 2.0f, 2.0f, this.shadowPaint);
                            if (ownsSource) {
                                source.recycle();
                            }
                            extractAlpha.recycle();
                        }
                    }
                }
                this.shadowBitmap = shadow;
            }
            Bitmap bitmap = this.shadowBitmap;
            if (bitmap != null) {
                int save = canvas.save();
                // Shifting by -2 puts the mask's origin back at the view's (0, 0), aligning it
                // with the image; restoreToCount in finally keeps the shift out of super.onDraw.
                canvas.translate(-2.0f, -2.0f);
                try {
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                } finally {
                    canvas.restoreToCount(save);
                }
            }
        }
        super.onDraw(canvas);
    }
}
