package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable slot that shows whatever drawable was last put into it, stretched to its bounds. An
 * image target fills it when a load finishes and then calls invalidateSelf so it is redrawn.
 */
public final class DrawableSize extends Drawable {
    /** The drawable shown, or null to show nothing. */
    public Drawable drawable;

    @Override
    public final void draw(Canvas canvas) {
        Drawable current = this.drawable;
        if (current != null) {
            current.setBounds(getBounds());
            current.draw(canvas);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        Drawable current = this.drawable;
        if (current != null) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        Drawable current = this.drawable;
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public final int getOpacity() {
        Drawable current = this.drawable;
        return current != null ? current.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
