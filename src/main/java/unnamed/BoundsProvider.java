package unnamed;

import android.graphics.Rect;

/**
 * An abstract source of bounds: one Rect and a bair list.
 */
public abstract class BoundsProvider {
    public abstract bair getBoundsList();

    public abstract Rect getBounds();
}
