/*
 * Receives Glide load callbacks and puts the resulting drawable into a DrawableHolder. It casts
 * the holder to PaddedDrawable, sets its drawable field, then invalidates it so it redraws. A
 * bitmap result is first rewrapped in an OverlayDrawable built with the configured scale type and
 * logger. Every ready drawable then passes through ScaleTypeMapper.applyImageSpec with the element
 * spec before it is installed. The width and height given to the constructor go to CustomTarget.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget3 extends CustomTarget {
    private final ElementSpec imageSource;
    private final ElementsLogger logger;
    private final ImageView.ScaleType scaleType;
    private final DrawableHolder target;

    public ImageTarget3(ElementSpec elementSpec, DrawableHolder drawableHolder, int i, int i2, ImageView.ScaleType scaleType, ElementsLogger elementsLogger) {
        super(i, i2);
        this.imageSource = elementSpec;
        this.target = drawableHolder;
        this.scaleType = scaleType;
        this.logger = elementsLogger;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ((PaddedDrawable) this.target).drawable = drawable;
        ((PaddedDrawable) this.target).invalidateSelf();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A failed load with no error drawable keeps whatever the holder already shows.
        if (drawable != null) {
            ((PaddedDrawable) this.target).drawable = drawable;
            ((PaddedDrawable) this.target).invalidateSelf();
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        // Only bitmap results are rewrapped; other drawables are used as loaded.
        if (drawable instanceof BitmapDrawable) {
            drawable = new OverlayDrawable(((BitmapDrawable) drawable).getBitmap(), this.scaleType, this.logger);
        }
        ScaleTypeMapper.applyImageSpec(drawable, this.imageSource);
        ((PaddedDrawable) this.target).drawable = drawable;
        ((PaddedDrawable) this.target).invalidateSelf();
    }
}
