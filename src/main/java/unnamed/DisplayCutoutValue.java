package unnamed;

import android.graphics.Rect;

import com.google.common.collect.ImmutableList;

/**
 * Value type of a display cutout: its safe insets and bounding rectangles.
 */
public abstract class DisplayCutoutValue {
    public abstract Rect getSafeInsets();

    public abstract ImmutableList getBoundingRects();
}
