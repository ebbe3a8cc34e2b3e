/*
 * Abstract source of a bounds rectangle and an immutable list of bounds.
 */
package unnamed;

import android.graphics.Rect;
import com.google.common.collect.ImmutableList;

public abstract class BoundsProvider {
    public abstract ImmutableList getBoundsList();

    public abstract Rect getBounds();
}
