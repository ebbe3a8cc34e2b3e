/*
 * Runnable that stops the drawable's animation if it is Animatable, then clears its callback so
 * the drawable no longer calls back into a host.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawableReleaser implements Runnable {

    public final Drawable drawable;

    public DrawableReleaser(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        Drawable drawable = this.drawable;

        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setCallback(null);
    }
}
