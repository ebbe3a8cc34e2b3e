/*
 * Supplies a scroll offset and bounds rectangle that subclasses must provide.
 */
package unnamed;

import android.graphics.Rect;

abstract class ScrollBoundsSource {

    public ScrollBoundsSource() {
    }

    public abstract int getOffset();

    public abstract Rect getBounds();
}
