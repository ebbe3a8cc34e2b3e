/*
 * Drawable that draws on behalf of an ActionBarContainer, reading the container's fields on each
 * call. When e is set, both the outline and the drawing come only from d. Otherwise they come from
 * b, and c is also drawn when f is set. Alpha and color-filter changes are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionBarContainer;

public final class mu extends Drawable {
    final ActionBarContainer a;

    public mu(ActionBarContainer a) {
        this.a = a;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer container = this.a;
        // When e is set but d is null, the outline is left untouched and b is not consulted.
        if (container.e) {
            if (container.d != null) {
                container.d.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable = container.b;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.a;
        // When e is set, only d is drawn, so b and c are skipped even if they are present.
        if (container.e) {
            Drawable drawable = container.d;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable background = container.b;
        if (background != null) {
            background.draw(canvas);
        }
        // c is drawn after b, so it appears on top of b.
        if (container.c != null) {
            boolean stacked = container.f;
            if (stacked) {
                container.c.draw(canvas);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }
}
