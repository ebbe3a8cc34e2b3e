package unnamed;

import android.graphics.Rect;

/**
 * In ScrollClampFunction, getOffset is added to the input and the width of getBounds sets the
 * clamp range.
 */
abstract class BoundsProvider {

    public BoundsProvider() {
    }

    public abstract int getOffset();

    public abstract Rect getBounds();
}
