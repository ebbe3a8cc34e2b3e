/*
 * Glide target that puts cleared, failed or loaded drawables into a DrawableSize wrapper and
 * invalidates the wrapper so it redraws. A successful bitmap result is rewrapped in a
 * BitmapDrawableWrapper, which uses the given scale type, logger and default bitmap pool and draws
 * as a mask. Any nonzero color from GlideImageLoader.getFirstSourceSize for the image config is
 * then applied as an SRC_IN tint.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableTarget extends CustomTarget {
    private final HasSizedItem config;
    private final DrawableSize drawableWrapper;
    private final ErrorLogger7 callback;
    private final ImageView.ScaleType scaleType;

    public DrawableTarget(HasSizedItem hasSizedItem, DrawableSize drawableSize, int i, int i2, ImageView.ScaleType scaleType, ErrorLogger7 errorLogger) {
        super(i, i2);
        this.config = hasSizedItem;
        this.drawableWrapper = drawableSize;
        this.scaleType = scaleType;
        this.callback = errorLogger;
    }

    /**
     * On clear, the drawable Glide passes, which may be null, replaces the wrapper's current
     * drawable.
     */
    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(Drawable drawable) {
        DrawableSize drawableWrapper = this.drawableWrapper;
        drawableWrapper.drawable = drawable;
        drawableWrapper.invalidateSelf();
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadFailed(Drawable drawable) {
        // A null error drawable leaves the wrapper showing what it already had.
        if (drawable != null) {
            DrawableSize drawableWrapper = this.drawableWrapper;
            drawableWrapper.drawable = drawable;
            drawableWrapper.invalidateSelf();
        }
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Object obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        // Only bitmap results are rewrapped; other drawable types are used as delivered.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawableWrapper bitmapDrawableWrapper = new BitmapDrawableWrapper(((BitmapDrawable) drawable).getBitmap(), this.scaleType, this.callback, BitmapPools.DEFAULT);
            bitmapDrawableWrapper.drawAsMask = true;
            drawable = bitmapDrawableWrapper;
        }
        int firstSourceSize = GlideImageLoader.getFirstSourceSize(this.config);
        // Zero means no tint. mutate() keeps the color filter from reaching other drawables that
        // share the same constant state.
        if (firstSourceSize != 0) {
            drawable.mutate().setColorFilter(firstSourceSize, PorterDuff.Mode.SRC_IN);
        }
        DrawableSize drawableWrapper = this.drawableWrapper;
        drawableWrapper.drawable = drawable;
        drawableWrapper.invalidateSelf();
    }
}
